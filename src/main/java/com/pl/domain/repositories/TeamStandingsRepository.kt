/*
 * Contract for streaming the collection of team standings for an id.
 */
package com.pl.domain.repositories

import com.pl.domain.entities.TeamStandingEntity
import io.reactivex.Flowable

interface TeamStandingsRepository {
    fun getStandings(id: Long): Flowable<Collection<TeamStandingEntity>>
}
