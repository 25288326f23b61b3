package com.pl.domain.entities

/**
 * A live blog's header and entries.
 */
data class LiveBlogRootEntity(
    val header: LiveBlogHeaderEntity?,
    val entries: Collection<LiveBlogEntity>
)
