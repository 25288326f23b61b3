/*
 * Matches PlayerStatsRoot's shape but holds TeamStatItem entries; scopeIds and entries may be
 * null.
 */
package com.pl.data.models.cms.stats

data class TeamStatsRoot(
    val metric: String,
    val scope: String,
    val scopeIds: ArrayList<Int>?,
    val entries: ArrayList<TeamStatItem>?
)
