/*
 * Identifies a player by numeric id, structured name and string altId.
 */
package com.pl.data.models.cms.match

data class Player(
    val id: Int,
    val name: PlayerName,
    val altId: String
)
