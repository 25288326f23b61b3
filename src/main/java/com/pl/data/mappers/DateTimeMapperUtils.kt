@file:JvmName("DateTimeMapperKt")

package com.pl.data.mappers

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber

/**
 * Parse string and return null if it cannot be parsed
 */
fun String.parseOrNull(formatter: DateTimeFormatter): DateTime? {
    // Only IllegalArgumentException is caught, which is what Joda raises for text not matching the
    // pattern; the message is logged.
    return try {
        formatter.parseDateTime(this)
    } catch (e: IllegalArgumentException) {
        Timber.d(e.message)
        null
    }
}
