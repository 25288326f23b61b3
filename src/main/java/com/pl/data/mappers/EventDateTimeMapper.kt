/*
 * Reads the event's millis as UTC wall-clock fields and treats those fields as local time at
 * gmtOffset hours. For example, 15:00 with gmtOffset 1 is 14:00 UTC, which is then shown in the
 * device zone.
 */
package com.pl.data.mappers

import com.pl.data.models.EventDate
import com.pl.domain.common.Mapper
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EventDateTimeMapper @Inject constructor() : Mapper<EventDate, DateTime>() {

    override fun mapFrom(from: EventDate): DateTime {
        return DateTime(from.millis, DateTimeZone.UTC)
            .withZoneRetainFields(DateTimeZone.forOffsetHours(from.gmtOffset))
            .withZone(DateTimeZone.getDefault())
    }

}
