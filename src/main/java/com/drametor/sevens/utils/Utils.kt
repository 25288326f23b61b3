/*
 * Derives an event's status from its matches' states and start times, and picks a polling interval
 * from that status.
 */
package com.drametor.sevens.utils

import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.EventStatusEntity
import com.pl.domain.entities.MatchEntity
import com.pl.domain.entities.MatchStatusEntity

object UtilsKt {

    // While any match is still upcoming or live, the status is derived from the first and last match dates
    fun resolveEventStatus(event: EventEntity, matches: Collection<MatchEntity>): EventStatusEntity {
        // isLive can only be true for a non-empty collection, so first() and last() below never
        // throw.
        val isLive = matches.any {
            it.status == MatchStatusEntity.Upcoming || it.status == MatchStatusEntity.Live
        }
        when {
            !isLive -> return event.status
            else -> {
                // First and last follow the collection's iteration order with no sorting, so the
                // caller's order decides which dates are read.
                val firstMatch = matches.first()
                val lastMatch = matches.last()
                val startDate = firstMatch.startDate
                // A match at 15:00 keeps the event Upcoming until 14:00; a null start date counts
                // as not upcoming.
                val isUpcoming = startDate?.minusHours(1)?.isAfterNow() ?: false
                return when {
                    isUpcoming -> EventStatusEntity.Upcoming
                    else -> {
                        // The last match is taken to end 30 minutes after its start; a null start
                        // leaves isCompleted false, giving Live.
                        val lastMatchEnd = lastMatch.startDate?.plusMinutes(30)
                        val isCompleted = lastMatchEnd?.isBeforeNow() == true
                        when {
                            isCompleted -> EventStatusEntity.Completed
                            else -> EventStatusEntity.Live
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a Live status gives 30 000 ms; a null entity or any other status gives 60 000 ms.
     */
    fun refreshIntervalFor(entity: EventEntity?) =
        if (entity?.status is EventStatusEntity.Live) 30_000L else 60_000L
}
