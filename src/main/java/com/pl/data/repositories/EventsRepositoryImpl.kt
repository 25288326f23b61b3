/*
 * Serves event lookups to the domain layer by forwarding to the remote EventsDataStore and turning
 * each Single into a Flowable that emits the one result and completes, or errors.
 */
package com.pl.data.repositories

import com.pl.data.datastores.EventsDataStore
import com.pl.data.di.qualifiers.Remote
import com.pl.domain.entities.EventEntity
import com.pl.domain.repositories.EventsRepository
import io.reactivex.Flowable
import javax.inject.Inject

class EventsRepositoryImpl @Inject constructor(@Remote private val remoteDataStore: EventsDataStore) : EventsRepository {

    override fun getEvent(eventId: Long): Flowable<EventEntity> {
        return remoteDataStore.getEvent(eventId).toFlowable()
    }

    override fun getEvents(seriesId: Long): Flowable<Collection<EventEntity>> {
        return remoteDataStore.getEvents(seriesId).toFlowable()
    }
}
