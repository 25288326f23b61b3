/*
 * Holds a team's required id, optional name and abbreviation, and a mutable subscription flag that
 * defaults to false.
 */
package com.pl.data.models

data class Team(
    val id: Long,
    val name: String?,
    val abbreviation: String?,
    var isSubscribed: Boolean = false
)
