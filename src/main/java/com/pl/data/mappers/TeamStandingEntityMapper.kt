package com.pl.data.mappers

import com.pl.data.models.StandingEntry
import com.pl.domain.common.Mapper
import com.pl.domain.entities.TeamStandingEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamStandingEntityMapper @Inject constructor(
) : Mapper<StandingEntry, TeamStandingEntity>() {

    /**
     * A missing team id becomes -1, and null event points become an empty list.
     */
    private fun StandingEntry.mapFrom(idx: Int): TeamStandingEntity {
        return TeamStandingEntity(
            id = this.team?.id ?: -1,
            teamName = this.team?.name,
            teamAbbreviation = this.team?.abbreviation,
            points = this.totalPoints,
            order = idx,
            position = this.position,
            eventPoints = this.eventPoints ?: emptyList()
        )
    }

    // Single entries can't be mapped: each one needs its index within the collection
    override fun mapFrom(from: StandingEntry) = throw UnsupportedOperationException()
    /**
     * Order is the zero-based index in iteration order: the first entry gets order 0. Position is
     * the entry's own rank.
     */
    override fun mapFromCollection(from: Collection<StandingEntry>): Collection<TeamStandingEntity> {
        return from.mapIndexed { index, item -> item.mapFrom(index) }
    }
}
