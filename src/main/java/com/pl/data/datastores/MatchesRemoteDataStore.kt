/*
 * Reads matches through ApiService and maps each response with MatchesEntityMapper inside the
 * Single, so request errors reach the subscriber unchanged.
 */
package com.pl.data.datastores

import com.pl.data.mappers.MatchesEntityMapper
import com.pl.data.network.ApiService
import com.pl.domain.common.Optional
import com.pl.domain.entities.MatchEntity

import io.reactivex.Single

import javax.inject.Inject

class MatchesRemoteDataStore @Inject constructor(private val apiService: ApiService,
                                                 private val matchesEntityMapper: MatchesEntityMapper) : MatchesDataStore {
    override fun getMatch(matchId: Long): Single<MatchEntity> {
        // A failed request skips the mapping and arrives as the Single's error.
        return apiService.match(matchId)
                .map { matchesEntityMapper.mapFrom(it) }
    }

    /**
     * The matches of one event; no content gives an empty collection.
     */
    override fun getMatches(events: Long): Single<Collection<MatchEntity>> {
        return apiService.matches(events)
                .map { matchesEntityMapper.mapOptionalCollection(Optional(it.content)).value ?: emptyList() }
    }
}
