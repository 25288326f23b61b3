package com.pl.domain.entities

/**
 * The header of a live blog with its key events.
 */
data class LiveBlogHeaderEntity(
    val id: Int,
    val liveBlogId: Int,
    val title: String?,
    val subtitle: String?,
    val updateTime: Long?,
    val description: String?,
    val events: Collection<LiveBlogHeaderEventEntity>
)
