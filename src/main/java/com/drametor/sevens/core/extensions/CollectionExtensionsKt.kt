/*
 * Picks one current event or match from a collection by status priority: the first live item, else
 * the first upcoming one, else the last completed one, else null when none match.
 */
package com.drametor.sevens.core.extensions

import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.EventStatusEntity
import com.pl.domain.entities.MatchEntity
import com.pl.domain.entities.MatchStatusEntity

fun Collection<EventEntity>.currentEvent() = find {
    it.status is EventStatusEntity.Live
} ?: find {
    it.status is EventStatusEntity.Upcoming
} ?: findLast {
    it.status is EventStatusEntity.Completed
}

/**
 * Uses the same priority and ordering rules as currentEvent.
 */
fun Collection<MatchEntity>.findLiveMatch() = find {
    it.status is MatchStatusEntity.Live
} ?: find {
    it.status is MatchStatusEntity.Upcoming
} ?: findLast {
    it.status is MatchStatusEntity.Completed
}
