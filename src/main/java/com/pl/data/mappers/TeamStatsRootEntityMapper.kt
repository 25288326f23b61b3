/*
 * Builds a team stats table from its root model, using the metric as the title and
 * TeamStatEntityMapper for each entry; when the mapped collection has no value the stats are an
 * empty list.
 */
package com.pl.data.mappers

import com.pl.data.models.cms.stats.TeamStatsRoot
import com.pl.domain.common.Mapper
import com.pl.domain.common.Optional
import com.pl.domain.entities.TeamStatsRootEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamStatsRootEntityMapper @Inject constructor(
    private val teamStatEntityMapper: TeamStatEntityMapper
) : Mapper<TeamStatsRoot, TeamStatsRootEntity>() {

    override fun mapFrom(from: TeamStatsRoot): TeamStatsRootEntity {
        return TeamStatsRootEntity(
            title = from.metric,
            stats = teamStatEntityMapper.mapOptionalCollection(Optional(from.entries)).value ?: listOf(),
        )
    }
}
