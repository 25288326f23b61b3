package com.pl.domain.entities

/**
 * A header event, pointing at its entry by entryId.
 */
data class LiveBlogHeaderEventEntity(
    val id: Int,
    val title: String?,
    val subtitle: String?,
    val entryId: Int
)
