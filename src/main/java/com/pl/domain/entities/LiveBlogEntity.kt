package com.pl.domain.entities

import java.util.Date

/**
 * One live blog entry: its text and widget parts in order, an optional icon and score.
 */
data class LiveBlogEntity(
    val id: Int,
    val position: Int,
    val title: String?,
    val updateTime: Date,
    val widgets: Collection<LiveBlogMarkdownEntity>,
    val icon: LiveBlogIconEntity?,
    val score: String?
)
