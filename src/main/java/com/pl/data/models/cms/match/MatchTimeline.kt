/*
 * Pairs a match with timeline items; the list may be null.
 */
package com.pl.data.models.cms.match

import java.util.ArrayList

data class MatchTimeline(
    val match: Match, val timeline: ArrayList<TimelineItem>?
)
