/*
 * Contract for streaming either one event or a collection of events by id.
 */
package com.pl.domain.repositories

import com.pl.domain.entities.EventEntity
import io.reactivex.Flowable

interface EventsRepository {
    fun getEvent(id: Long): Flowable<EventEntity>
    fun getEvents(id: Long): Flowable<Collection<EventEntity>>
}
