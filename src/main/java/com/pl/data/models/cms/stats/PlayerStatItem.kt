/*
 * Links an optional Player and stats-package Team to an optional string value.
 */
package com.pl.data.models.cms.stats

data class PlayerStatItem(
    val player: Player?,
    val team: Team?,
    val value: String?
)
