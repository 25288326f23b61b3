/*
 * Pairs a team's player list with disciplinary items grouped under string keys, where a key may
 * map to a null list.
 */
package com.pl.data.models.cms.match

data class Team(val teamList: TeamListRoot, val disciplinary: HashMap<String, MutableList<DisciplinaryItem>?>)
