/*
 * Describes a venue by a required id plus an optional name, city and country.
 */
package com.pl.data.models

data class Venue(
    val id: Long,
    val name: String?,
    val city: String?,
    val country: String?
)
