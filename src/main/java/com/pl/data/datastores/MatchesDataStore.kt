/*
 * Contract for reading one match by id, or the collection of matches for events.
 */
package com.pl.data.datastores

import com.pl.domain.entities.MatchEntity

import io.reactivex.Single

interface MatchesDataStore {
    fun getMatch(matchId: Long): Single<MatchEntity>
    fun getMatches(events: Long): Single<Collection<MatchEntity>>
}
