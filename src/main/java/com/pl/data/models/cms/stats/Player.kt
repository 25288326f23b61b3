/*
 * Holds a player's Int id, altId string and name, none of them nullable.
 */
package com.pl.data.models.cms.stats

data class Player(
    val id: Int,
    val altId: String,
    val name: String
)
