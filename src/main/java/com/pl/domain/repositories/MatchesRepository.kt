/*
 * Contract for streaming either one match or a collection of matches by id.
 */
package com.pl.domain.repositories

import com.pl.domain.entities.MatchEntity
import io.reactivex.Flowable

interface MatchesRepository {
    fun getMatch(id: Long): Flowable<MatchEntity>
    fun getMatches(id: Long): Flowable<Collection<MatchEntity>>
}
