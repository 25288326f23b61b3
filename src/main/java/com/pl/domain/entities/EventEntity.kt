package com.pl.domain.entities

import org.joda.time.DateTime

/**
 * A tournament. start is the normalized start instant; editorialStart and editorialEnd are the
 * original dates in UTC, as the date ranges show them. winner is the winning team's name, if any.
 */
data class EventEntity(
    override var id: Long,
    val winner: String?,
    val abbreviation: String,
    val start: DateTime,
    val editorialStart: DateTime,
    val editorialEnd: DateTime,
    val sport: String,
    val status: EventStatusEntity
) : BaseEntity()
