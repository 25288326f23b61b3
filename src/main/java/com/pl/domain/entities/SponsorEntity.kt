/*
 * Pairs two Int resource ids with an optional sponsor link.
 */
package com.pl.domain.entities

data class SponsorEntity(
    val titleResourceId: Int,
    val logoResourceId: Int,
    val link: String?
)
