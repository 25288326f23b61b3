package com.pl.domain.entities

/**
 * A drawable id and the upper-cased icon name it was chosen for.
 */
data class LiveBlogIconEntity(
    val resourceId: Int,
    val type: String?
)
