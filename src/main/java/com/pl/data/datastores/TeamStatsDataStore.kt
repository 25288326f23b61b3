/*
 * Contract for loading one named team statistic for a series.
 */
package com.pl.data.datastores

import com.pl.domain.entities.TeamStatsRootEntity

import io.reactivex.Single

interface TeamStatsDataStore {
    fun getTeamStats(statName: String, seriesId: Long): Single<TeamStatsRootEntity>
}
