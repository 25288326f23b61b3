/*
 * Fetches one named team statistic for a series from ApiService and maps the response with
 * TeamStatsRootEntityMapper.
 */
package com.pl.data.datastores

import com.pl.data.mappers.TeamStatsRootEntityMapper
import com.pl.data.network.ApiService
import com.pl.domain.entities.TeamStatsRootEntity

import io.reactivex.Single

import javax.inject.Inject

class TeamStatsRemoteDataStore @Inject constructor(private val apiService: ApiService,
                                                   private val teamStatsRootEntityMapper: TeamStatsRootEntityMapper) : TeamStatsDataStore {
    override fun getTeamStats(statName: String, seriesId: Long): Single<TeamStatsRootEntity> {
        // The mapper runs once for the single response. A failed call skips it and surfaces as the
        // Single's error.
        return apiService.teamStats(statName, seriesId)
                .map { teamStatsRootEntityMapper.mapFrom(it) }
    }
}
