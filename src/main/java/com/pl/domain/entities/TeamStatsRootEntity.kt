/*
 * Groups a titled collection of team statistics into one root value.
 */
package com.pl.domain.entities

data class TeamStatsRootEntity(
    val title: String,
    val stats: Collection<TeamStatEntity>
)
