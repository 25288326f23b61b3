/*
 * Groups PlayerStatItem entries under a metric and scope; scopeIds and entries may be null.
 */
package com.pl.data.models.cms.stats

data class PlayerStatsRoot(
    val metric: String,
    val scope: String,
    val scopeIds: ArrayList<Int>?,
    val entries: ArrayList<PlayerStatItem>?
)
