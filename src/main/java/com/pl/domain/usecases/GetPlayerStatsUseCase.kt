/*
 * Fetches player statistics for a named statistic and an id from PlayerStatsRepository and returns
 * that stream with the injected Transformer composed onto it.
 */
package com.pl.domain.usecases

import com.pl.domain.common.Transformer
import com.pl.domain.entities.PlayerStatsRootEntity
import com.pl.domain.repositories.PlayerStatsRepository
import io.reactivex.Flowable
import javax.inject.Inject

class GetPlayerStatsUseCase @Inject constructor(
    transformer: Transformer<PlayerStatsRootEntity>,
    private val playerStatsRepository: PlayerStatsRepository
) : AbstractUseCase<PlayerStatsRootEntity>(transformer) {
    fun execute(statName: String, id: Long): Flowable<PlayerStatsRootEntity> {
        // Both statName and id are passed to the repository unchanged; no validation happens here.
        return playerStatsRepository.getPlayerStats(statName, id).compose(transformer)
    }
}
