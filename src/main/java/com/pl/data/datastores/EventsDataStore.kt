/*
 * Contract for reading events: one by id, or all events of a series.
 */
package com.pl.data.datastores

import com.pl.domain.entities.EventEntity

import io.reactivex.Single

interface EventsDataStore {
    fun getEvent(eventId: Long): Single<EventEntity>
    fun getEvents(seriesId: Long): Single<Collection<EventEntity>>
}
