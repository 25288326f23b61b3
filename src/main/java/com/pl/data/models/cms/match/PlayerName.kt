/*
 * Groups a player's initials, display name, and first and last names, each kept in known and
 * official forms.
 */
package com.pl.data.models.cms.match

data class PlayerName(
    val initials: String,
    val first: PlayerFirstName,
    val last: PlayerLastName,
    val display: String
) {
    data class PlayerFirstName(
        val known: String,
        val official: String
    )

    data class PlayerLastName(
        val known: String,
        val official: String
    )
}
