/*
 * Fetches a series' standings from ApiService and turns the response's entries into domain
 * entities through TeamStandingEntityMapper.
 */
package com.pl.data.datastores

import com.pl.data.mappers.TeamStandingEntityMapper
import com.pl.data.network.ApiService
import com.pl.domain.common.Optional
import com.pl.domain.entities.TeamStandingEntity

import io.reactivex.Single

import javax.inject.Inject

class TeamStandingsRemoteDataStore @Inject constructor(private val apiService: ApiService,
                                                       private val teamStandingEntityMapper: TeamStandingEntityMapper) : TeamStandingsDataStore {
    /**
     * The entries are mapped as a whole, so each one takes its rank from its place in the list.
     */
    override fun getStandings(seriesId: Long): Single<Collection<TeamStandingEntity>> {
        // A null entries list comes back from the mapper as an empty Optional, and that becomes an
        // empty list rather than null. Errors from apiService.standings reach subscribers as the
        // Single's error, and the mapper is then never called.
        return apiService.standings(seriesId)
                .map { teamStandingEntityMapper.mapOptionalCollection(Optional(it.entries)).value ?: emptyList() }
    }
}
