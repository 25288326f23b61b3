/*
 * Pairs an Event with its matches, a list that may be null rather than empty.
 */
package com.pl.data.models.cms.schedule

import com.pl.data.models.Event
import com.pl.data.models.cms.match.Match

data class EventSchedule(
    val event: Event,
    val matches: ArrayList<Match>?
)
