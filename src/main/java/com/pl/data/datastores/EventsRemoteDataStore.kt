/*
 * Fetches events through ApiService and maps each response to EventEntity values with
 * EventEntityMapper inside the Single, so a request error passes through to the subscriber.
 */
package com.pl.data.datastores

import com.pl.data.mappers.EventEntityMapper
import com.pl.data.network.ApiService
import com.pl.domain.common.Optional
import com.pl.domain.entities.EventEntity

import io.reactivex.Single

import javax.inject.Inject

class EventsRemoteDataStore @Inject constructor(private val apiService: ApiService,
                                                private val eventEntityMapper: EventEntityMapper) : EventsDataStore {
    override fun getEvent(eventId: Long): Single<EventEntity> {
        return apiService.event(eventId)
                .map { eventEntityMapper.mapFrom(it) }
    }

    /**
     * A series without content gives an empty collection.
     */
    override fun getEvents(seriesId: Long): Single<Collection<EventEntity>> {
        return apiService.events(seriesId)
                .map { eventEntityMapper.mapOptionalCollection(Optional(it.content)).value ?: emptyList() }
    }
}
