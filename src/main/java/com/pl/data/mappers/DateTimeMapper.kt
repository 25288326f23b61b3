/*
 * Parses a text date first with a pattern that has a numeric zone offset, then with one that lacks
 * it, both in the app locale.
 */
package com.pl.data.mappers

import com.pl.data.models.AppConfig
import com.pl.domain.common.Mapper
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class DateTimeMapper @Inject constructor() : Mapper<String, DateTime>() {

    companion object {
        private const val CMS_MATCH_DATE_FORMAT = "EEE d MMM yyyy, kk:mm zZ"
        private const val CMS_MATCH_DATE_FORMAT_2 = "EEE d MMM yyyy, kk:mm z"
    }

    override fun mapFrom(from: String): DateTime {
        val dateFormat1 =
            DateTimeFormat.forPattern(CMS_MATCH_DATE_FORMAT)
                .withLocale(AppConfig.locale)
        // parseOrNull logs and returns null when parsing fails, so each pattern is tried in turn;
        // if both fail, the current time is used and no error reaches the caller.
        val dateTime = from.parseOrNull(dateFormat1) ?: run {
            val dateFormat2 =
                DateTimeFormat.forPattern(CMS_MATCH_DATE_FORMAT_2)
                    .withLocale(AppConfig.locale)
            from.parseOrNull(dateFormat2)
                ?: DateTime.now()
        }
        // Keeps the parsed instant but shows its fields in the device's default zone.
        return dateTime.toDateTime(DateTimeZone.getDefault())
    }
}
