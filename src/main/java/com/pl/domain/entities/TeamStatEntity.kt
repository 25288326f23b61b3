/*
 * Holds one team's stat value; team name and abbreviation may be null.
 */
package com.pl.domain.entities

data class TeamStatEntity(
    override var id: Long,
    val teamName: String?,
    val teamAbbreviation: String?,
    val value: Long
) : BaseEntity()
