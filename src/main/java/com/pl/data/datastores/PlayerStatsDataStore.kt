/*
 * Contract for reading one named stat's player table for a series.
 */
package com.pl.data.datastores

import com.pl.domain.entities.PlayerStatsRootEntity

import io.reactivex.Single

interface PlayerStatsDataStore {
    fun getPlayerStats(statName: String, seriesId: Long): Single<PlayerStatsRootEntity>
}
