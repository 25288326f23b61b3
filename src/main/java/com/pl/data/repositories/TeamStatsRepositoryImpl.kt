/*
 * Fetches top-team statistics for a stat name in a series through the remote TeamStatsDataStore,
 * adapting the Single to a Flowable that emits once or errors.
 */
package com.pl.data.repositories

import com.pl.data.datastores.TeamStatsDataStore
import com.pl.data.di.qualifiers.Remote
import com.pl.domain.entities.TeamStatsRootEntity
import com.pl.domain.repositories.TeamStatsRepository
import io.reactivex.Flowable
import javax.inject.Inject

class TeamStatsRepositoryImpl @Inject constructor(@Remote private val remoteDataStore: TeamStatsDataStore) : TeamStatsRepository {

    override fun getTeamStats(statName: String, seriesId: Long): Flowable<TeamStatsRootEntity> {
        return remoteDataStore.getTeamStats(statName, seriesId).toFlowable()
    }
}
