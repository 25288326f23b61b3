/*
 * Streams the team standings for an id, sorted by position and optionally cut to a limit, and
 * composes the injected Transformer after that map.
 */
package com.pl.domain.usecases

import com.pl.domain.common.Transformer
import com.pl.domain.entities.TeamStandingEntity
import com.pl.domain.repositories.TeamStandingsRepository
import io.reactivex.Flowable
import javax.inject.Inject

class GetTeamStandingsUseCase @Inject constructor(
    transformer: Transformer<Collection<TeamStandingEntity>>,
    private val teamStandingsRepository: TeamStandingsRepository
) : AbstractUseCase<Collection<TeamStandingEntity>>(transformer) {

    /**
     * Each emitted collection is sorted by ascending position, then its first limit entries are
     * kept, and a null limit keeps them all. For example, positions 3, 1, 2 with limit 2 give 1,
     * 2, while limit 5 gives all three. A negative limit makes take throw
     * IllegalArgumentException.
     */
    fun executeWithLimit(id: Long, limit: Int? = null): Flowable<Collection<TeamStandingEntity>> {
        return teamStandingsRepository.getStandings(id)
                .map { standings ->
                    standings
                        .sortedBy { teamStanding1 -> teamStanding1.position }
                        .take(limit ?: standings.size)
                }
                .compose(transformer)
    }
}
