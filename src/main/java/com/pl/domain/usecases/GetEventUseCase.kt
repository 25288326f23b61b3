/*
 * Fetches one event by id from EventsRepository and returns that stream with the injected
 * Transformer composed onto it.
 */
package com.pl.domain.usecases

import com.pl.domain.common.Transformer
import com.pl.domain.entities.EventEntity
import com.pl.domain.repositories.EventsRepository
import io.reactivex.Flowable
import javax.inject.Inject

class GetEventUseCase @Inject constructor(
    transformer: Transformer<EventEntity>,
    private val eventsRepository: EventsRepository
) : AbstractUseCase<EventEntity>(transformer) {
    fun execute(id: Long): Flowable<EventEntity> {
        // The repository method runs as soon as execute is called; the transformer only wraps the
        // Flowable it returns.
        return eventsRepository.getEvent(id).compose(transformer)
    }
}
