/*
 * One match timeline event, tied to a player id and a team index, with an optional time.
 */
package com.pl.data.models.cms.match

data class TimelineItem(
    val time: Time?,
    val type: String,
    val typeLabel: String,
    val group: String,
    val playerId: Int,
    val teamIndex: Int
) {
    /**
     * Matching is exact and case-sensitive, so only these two type strings count as substitution
     * events.
     */
    val isSubEvent: Boolean get() = type == "Sub On" || type == "Sub Off"
    val isTry: Boolean get() = group == "Try"
}
