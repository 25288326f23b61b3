/*
 * Groups player stat rows under a title; stats may be empty.
 */
package com.pl.domain.entities

data class PlayerStatsRootEntity(
    val title: String,
    val stats: Collection<PlayerStatEntity>
)
