/*
 * Contract for loading a series' team standings as an RxJava Single.
 */
package com.pl.data.datastores

import com.pl.domain.entities.TeamStandingEntity

import io.reactivex.Single

interface TeamStandingsDataStore {
    fun getStandings(seriesId: Long): Single<Collection<TeamStandingEntity>>
}
