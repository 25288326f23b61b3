/*
 * Fetches team statistics for a named statistic and an id from TeamStatsRepository and returns
 * that stream with the injected Transformer composed onto it.
 */
package com.pl.domain.usecases

import com.pl.domain.common.Transformer
import com.pl.domain.entities.TeamStatsRootEntity
import com.pl.domain.repositories.TeamStatsRepository
import io.reactivex.Flowable
import javax.inject.Inject

class GetTeamStatsUseCase @Inject constructor(
        transformer: Transformer<TeamStatsRootEntity>,
        private val teamStatsRepository: TeamStatsRepository
) : AbstractUseCase<TeamStatsRootEntity>(transformer) {
    fun execute(statName: String, id: Long): Flowable<TeamStatsRootEntity> {
        // Both statName and id are passed to the repository unchanged; no validation happens here.
        return teamStatsRepository.getTeamStats(statName, id).compose(transformer)
    }
}
