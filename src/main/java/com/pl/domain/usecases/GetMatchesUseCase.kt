/*
 * Fetches the matches for an id from MatchesRepository and returns the collection stream with the
 * injected Transformer composed onto it.
 */
package com.pl.domain.usecases

import com.pl.domain.common.Transformer
import com.pl.domain.entities.MatchEntity
import com.pl.domain.repositories.MatchesRepository
import io.reactivex.Flowable
import javax.inject.Inject

class GetMatchesUseCase @Inject constructor(
    transformer: Transformer<Collection<MatchEntity>>,
    private val matchesRepository: MatchesRepository
) : AbstractUseCase<Collection<MatchEntity>>(transformer) {
    fun execute(id: Long): Flowable<Collection<MatchEntity>> {
        // The repository method runs as soon as execute is called; the transformer only wraps the
        // returned Flowable, without touching each collection.
        return matchesRepository.getMatches(id).compose(transformer)
    }
}
