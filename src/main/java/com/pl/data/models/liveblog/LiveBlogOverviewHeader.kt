/*
 * Holds a live blog's header with title, subtitle, update time, description, lead media and two
 * event lists.
 */
package com.pl.data.models.liveblog

import com.pl.data.models.cms.ContentItem

import java.util.ArrayList

/**
 * headerEvents and keyEvents use the same event type and are the only fields here that cannot be
 * null.
 */
data class LiveBlogOverviewHeader(
    val id: Int, // LiveBlogOverviewHeader ID
    val liveBlogId: Int, // LiveBlog ID
    val title: String?,
    val subtitle: String?,
    val updateTime: Long?,
    val description: String?,
    val headerEvents: ArrayList<LiveBlogOverviewHeaderEvent>,
    val keyEvents: ArrayList<LiveBlogOverviewHeaderEvent>,
    val leadMedia: ContentItem?
)
