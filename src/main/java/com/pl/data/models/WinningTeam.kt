/*
 * Every field is nullable and defaults to null, so a WinningTeam can be built with no arguments.
 */
package com.pl.data.models

data class WinningTeam(
    val id: Int? = null,
    val altId: String? = null,
    val name: String? = null,
    val abbreviation: String? = null
)
