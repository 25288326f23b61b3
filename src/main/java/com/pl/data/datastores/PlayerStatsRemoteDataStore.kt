/*
 * Reads a player-stats table through ApiService and maps the response with
 * PlayerStatsRootEntityMapper inside the Single.
 */
package com.pl.data.datastores

import com.pl.data.mappers.PlayerStatsRootEntityMapper
import com.pl.data.network.ApiService
import com.pl.domain.entities.PlayerStatsRootEntity

import io.reactivex.Single

import javax.inject.Inject

class PlayerStatsRemoteDataStore @Inject constructor(private val apiService: ApiService,
                                                     private val playerStatsRootEntityMapper: PlayerStatsRootEntityMapper) : PlayerStatsDataStore {
    override fun getPlayerStats(statName: String, seriesId: Long): Single<PlayerStatsRootEntity> {
        // The stat name and series id go to the API unchanged; a request error skips the mapper
        // and reaches the subscriber.
        return apiService.playerStats(statName, seriesId)
                .map { playerStatsRootEntityMapper.mapFrom(it) }
    }
}
