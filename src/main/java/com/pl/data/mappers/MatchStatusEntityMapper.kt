/*
 * Reduces the detailed match status codes to three states. U, UP, LS and LD count as Upcoming, and
 * C counts as Completed.
 */
package com.pl.data.mappers

import com.pl.data.models.cms.match.Match
import com.pl.domain.common.Mapper
import com.pl.domain.entities.MatchStatusEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchStatusEntityMapper @Inject constructor() :
    Mapper<Match.Status, MatchStatusEntity>() {

    override fun mapFrom(from: Match.Status): MatchStatusEntity {
        return when (from) {
            Match.Status.U, Match.Status.UP, Match.Status.LS, Match.Status.LD -> {
                MatchStatusEntity.Upcoming
            }
            Match.Status.C -> {
                MatchStatusEntity.Completed
            }
            else -> {
                MatchStatusEntity.Live
            }
        }
    }
}
