/*
 * Contract for streaming player statistics for a named statistic and an id.
 */
package com.pl.domain.repositories

import com.pl.domain.entities.PlayerStatsRootEntity
import io.reactivex.Flowable

interface PlayerStatsRepository {
    fun getPlayerStats(statName: String, id: Long): Flowable<PlayerStatsRootEntity>
}
