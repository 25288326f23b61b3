/*
 * Loads a series' team standings from the remote TeamStandingsDataStore and converts the Single
 * into a Flowable that emits the whole collection once, then completes.
 */
package com.pl.data.repositories

import com.pl.data.datastores.TeamStandingsDataStore
import com.pl.data.di.qualifiers.Remote
import com.pl.domain.entities.TeamStandingEntity
import com.pl.domain.repositories.TeamStandingsRepository
import io.reactivex.Flowable
import javax.inject.Inject

class TeamStandingsRepositoryImpl @Inject constructor(@Remote private val remoteDataStore: TeamStandingsDataStore) : TeamStandingsRepository {

    override fun getStandings(seriesId: Long): Flowable<Collection<TeamStandingEntity>> {
        return remoteDataStore.getStandings(seriesId).toFlowable()
    }
}
