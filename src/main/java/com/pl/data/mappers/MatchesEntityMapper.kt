/*
 * Converts a CMS match model into a MatchEntity, replacing absent fields with empty strings, zero
 * or a 0–0 score, and delegating the kickoff label and status to the injected date and status
 * mappers through their mapOptional calls.
 */
package com.pl.data.mappers

import com.pl.data.models.cms.match.Match
import com.pl.domain.common.Mapper
import com.pl.domain.common.Optional
import com.pl.domain.entities.MatchEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchesEntityMapper @Inject constructor(
    private val dateMapper: DateTimeMapper,
    private val matchStatusEntityMapper: MatchStatusEntityMapper
) : Mapper<Match, MatchEntity>() {

    override fun mapFrom(from: Match): MatchEntity {
        // The first two teams are treated as home and away by position; a list with fewer than two
        // entries leaves the missing side's name and abbreviation as empty strings.
        val homeTeam = from.teams?.elementAtOrNull(0)
        val awayTeam = from.teams?.elementAtOrNull(1)
        return MatchEntity(
            id = from.matchId.toLong(),
            description = from.description ?: "",
            eventPhase = from.eventPhase ?: "",
            homeTeamName = homeTeam?.name ?: "",
            awayTeamName = awayTeam?.name ?: "",
            homeTeamAbbreviation = homeTeam?.abbreviation ?: "",
            awayTeamAbbreviation = awayTeam?.abbreviation ?: "",
            scores = from.scores ?: listOf(0, 0),
            clockLabel = from.clock?.label ?: "",
            clockSeconds = from.clock?.secs ?: 0L,
            outcome = from.outcome?.name ?: "",
            startDate = dateMapper.mapOptional(Optional(from.time?.label)).value,
            status = matchStatusEntityMapper.mapOptional(Optional(from.status)).value,
            venueName = from.venue?.name ?: "",
            venueCity = from.venue?.city ?: ""
        )
    }
}
