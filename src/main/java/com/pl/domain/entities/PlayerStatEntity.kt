/*
 * Holds one player's stat row; value is required, the names optional.
 */
package com.pl.domain.entities

data class PlayerStatEntity(
    override var id: Long,
    val altId: String?,
    val playerName: String?,
    val teamName: String?,
    val teamCode: String?,
    val value: Long
) : BaseEntity()
