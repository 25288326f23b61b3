/*
 * Fetches the events for an id from EventsRepository and returns the collection stream with the
 * injected Transformer composed onto it.
 */
package com.pl.domain.usecases

import com.pl.domain.common.Transformer
import com.pl.domain.entities.EventEntity
import com.pl.domain.repositories.EventsRepository
import io.reactivex.Flowable
import javax.inject.Inject

class GetEventsUseCase @Inject constructor(
    transformer: Transformer<Collection<EventEntity>>,
    private val eventsRepository: EventsRepository
) : AbstractUseCase<Collection<EventEntity>>(transformer) {
    fun execute(id: Long): Flowable<Collection<EventEntity>> {
        // The repository method runs as soon as execute is called; the transformer only wraps the
        // returned Flowable, without touching each collection.
        return eventsRepository.getEvents(id).compose(transformer)
    }
}
