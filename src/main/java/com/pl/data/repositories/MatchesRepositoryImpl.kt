/*
 * Serves match data to the domain layer from the remote MatchesDataStore only, adapting each
 * Single to a Flowable that emits once and then completes.
 */
package com.pl.data.repositories

import com.pl.data.datastores.MatchesDataStore
import com.pl.data.di.qualifiers.Remote
import com.pl.domain.entities.MatchEntity
import com.pl.domain.repositories.MatchesRepository
import io.reactivex.Flowable
import javax.inject.Inject

class MatchesRepositoryImpl @Inject constructor(@Remote private val matchesRemoteDataStore: MatchesDataStore) : MatchesRepository {

    override fun getMatch(matchId: Long): Flowable<MatchEntity> {
            return matchesRemoteDataStore.getMatch(matchId).toFlowable()
        }

    /**
     * events is a single event id, passed straight through.
     */
    override fun getMatches(events: Long): Flowable<Collection<MatchEntity>> {
            return matchesRemoteDataStore.getMatches(events).toFlowable()
        }
}
