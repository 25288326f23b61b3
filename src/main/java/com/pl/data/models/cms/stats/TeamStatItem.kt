/*
 * Pairs an optional string value with a com.pl.data.models Team, not the stats Team.
 */
package com.pl.data.models.cms.stats

data class TeamStatItem(
    val team: com.pl.data.models.Team?,
    val value: String?
)
