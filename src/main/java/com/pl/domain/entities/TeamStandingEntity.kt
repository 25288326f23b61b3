/*
 * Holds one standings row; points, order and position are required, team names nullable.
 */
package com.pl.domain.entities

data class TeamStandingEntity(
    override var id: Long,
    val teamName: String?,
    val teamAbbreviation: String?,
    val points: Int,
    val order: Int,
    val position: Int,
    val eventPoints: List<Int>,
) : BaseEntity()
