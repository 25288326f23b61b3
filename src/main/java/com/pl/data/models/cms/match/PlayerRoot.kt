/*
 * Links a player to a shirt number and position label; labels starting with Replacement, in any
 * case, mark a substitute.
 */
package com.pl.data.models.cms.match

data class PlayerRoot(
    val player: Player,
    val number: String,
    val positionLabel: String
) {
    val isSubstitute get() = positionLabel.startsWith("Replacement", ignoreCase = true)
}
