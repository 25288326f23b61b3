/*
 * Fetches top-player statistics for a stat name within a series from the remote
 * PlayerStatsDataStore. The Single becomes a Flowable that emits one PlayerStatsRootEntity or an
 * error.
 */
package com.pl.data.repositories

import com.pl.data.datastores.PlayerStatsDataStore
import com.pl.data.di.qualifiers.Remote
import com.pl.domain.entities.PlayerStatsRootEntity
import com.pl.domain.repositories.PlayerStatsRepository
import io.reactivex.Flowable
import javax.inject.Inject

class PlayerStatsRepositoryImpl @Inject constructor(@Remote private val remoteDataStore: PlayerStatsDataStore) : PlayerStatsRepository {

    override fun getPlayerStats(statName: String, seriesId: Long): Flowable<PlayerStatsRootEntity> {
        return remoteDataStore.getPlayerStats(statName, seriesId).toFlowable()
    }
}
