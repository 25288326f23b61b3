/*
 * Fetches one match by id from MatchesRepository and returns that stream with the injected
 * Transformer composed onto it.
 */
package com.pl.domain.usecases

import com.pl.domain.common.Transformer
import com.pl.domain.entities.MatchEntity
import com.pl.domain.repositories.MatchesRepository
import io.reactivex.Flowable
import javax.inject.Inject

class GetMatchUseCase @Inject constructor(
        transformer: Transformer<MatchEntity>,
        private val matchesRepository: MatchesRepository
): AbstractUseCase<MatchEntity>(transformer) {
    fun execute(id: Long): Flowable<MatchEntity> {
        // The repository method runs as soon as execute is called; the transformer only wraps the
        // Flowable it returns.
        return matchesRepository.getMatch(id).compose(transformer)
    }
}
