/*
 * Maps one team stat row to a TeamStatEntity; a missing team id becomes -1, and the value is
 * parsed as a float and truncated, with 0 when missing or unparsable.
 */
package com.pl.data.mappers

import com.pl.data.models.cms.stats.TeamStatItem
import com.pl.domain.common.Mapper
import com.pl.domain.entities.TeamStatEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamStatEntityMapper @Inject constructor(
) : Mapper<TeamStatItem, TeamStatEntity>() {

    override fun mapFrom(from: TeamStatItem): TeamStatEntity {
        return TeamStatEntity(
            id = from.team?.id ?: -1,
            teamName = from.team?.name,
            teamAbbreviation = from.team?.abbreviation,
            value = from.value?.toFloatOrNull()?.toLong() ?: 0,
        )
    }
}
