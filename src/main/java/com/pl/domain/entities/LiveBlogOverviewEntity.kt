package com.pl.domain.entities

/**
 * One live blog of a tournament; name is its day ("Day 1"), status "ACTIVE" while it runs.
 */
data class LiveBlogOverviewEntity(
    val id: Long,
    val liveBlogId: Int?,
    val status: String?,
    val hotlinkUrl: String?,
    val name: String?
)
