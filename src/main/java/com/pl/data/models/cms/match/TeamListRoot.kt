/*
 * Wraps a mutable list of player entries.
 */
package com.pl.data.models.cms.match

data class TeamListRoot(val list: ArrayList<PlayerRoot>)
