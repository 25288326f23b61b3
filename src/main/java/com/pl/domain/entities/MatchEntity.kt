/*
 * Describes one match as data with only id mutable; the start time is a Joda DateTime that may be
 * null.
 */
package com.pl.domain.entities

import org.joda.time.DateTime

/**
 * Status and both venue fields are nullable, so consumers must handle their absence.
 */
data class MatchEntity(
    override var id: Long,
    val description: String,
    val eventPhase: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamAbbreviation: String,
    val awayTeamAbbreviation: String,
    val scores: List<Int>,
    val clockLabel: String,
    val clockSeconds: Long,
    val outcome: String,
    val startDate: DateTime?,
    val status: MatchStatusEntity?,
    val venueName: String?,
    val venueCity: String?,
) : BaseEntity()
