/*
 * Turns an event model into an EventEntity. The start and end times go through
 * EventDateTimeMapper, and the current time stands in for either one when it is missing. The
 * status then comes from the server's status name, or failing that, from comparing the start and
 * end against the clock.
 */
package com.pl.data.mappers

import com.pl.data.models.Event
import com.pl.data.models.EventStatus
import com.pl.domain.common.Mapper
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.EventStatusEntity
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EventEntityMapper @Inject constructor(private val dateTimeMapper: EventDateTimeMapper) :
    Mapper<Event, EventEntity>() {

    companion object {
        private const val NORMAL = "Normal"
        private const val POSTPONED = "Postponed"
        private const val CANCELLED = "Cancelled"
        private const val TBC = "TBC"
    }

    override fun mapFrom(from: Event): EventEntity {
        // A missing start becomes now, and now is never after now, so such an event can only end
        // up Live or Completed and never Upcoming.
        val start = from.start?.let { dateTimeMapper.mapFrom(it) }
            ?: DateTime.now()
        val end = from.end?.let { dateTimeMapper.mapFrom(it) }
            ?: DateTime.now()

        val eventStatus = getEventStatus(from.eventStatus, start, end, from.id.toLong())

        // start is the normalized instant; the editorial dates keep the original UTC fields.
        return EventEntity(
            id = from.id.toLong(),
            winner = from.winningTeam?.name,
            abbreviation = from.abbr ?: "",
            start = start,
            editorialStart = DateTime(from.start?.millis, DateTimeZone.UTC),
            editorialEnd = DateTime(from.end?.millis, DateTimeZone.UTC),
            sport = from.sport ?: "",
            status = eventStatus
        )
    }

    /**
     * Get status of the event. Postponed, cancelled and TBC statuses are checked first,
     * otherwise the status follows from the scheduled start and end of the event.
     */
    private fun getEventStatus(
        status: EventStatus?,
        start: DateTime,
        end: DateTime,
        id: Long
    ): EventStatusEntity {
        // Named statuses win over the clock, and the order of the branches matters. A postponed
        // match whose start is tomorrow is still Postponed. The name check is exact and
        // case-sensitive, so "postponed" falls through to the time checks.
        return when {
            status?.eventStatusName == POSTPONED -> {
                EventStatusEntity.Postponed
            }
            status?.eventStatusName == CANCELLED -> {
                EventStatusEntity.Cancelled
            }
            status?.eventStatusName == TBC -> {
                EventStatusEntity.Tbc
            }
            // Example: a start in the future gives Upcoming. A past start with a past end gives
            // Completed. A past start with an end still to come gives Live.
            start.isAfterNow() -> {
                EventStatusEntity.Upcoming
            }
            end.isBeforeNow() -> {
                EventStatusEntity.Completed
            }
            else -> {
                EventStatusEntity.Live
            }
        }
    }

}
