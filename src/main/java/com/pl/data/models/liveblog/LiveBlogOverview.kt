/*
 * Summarises a live blog with a Long id, optional tags, content references, header, status text
 * and hotlink URL.
 */
package com.pl.data.models.liveblog

import com.pl.data.models.cms.ContentReferenceItem
import com.pl.data.models.cms.ContentTag

data class LiveBlogOverview(
    val id: Long,
    val tags: List<ContentTag>?,
    val references: List<ContentReferenceItem>?,
    val header: LiveBlogOverviewHeader?,
    val status: String?,
    val hotlinkUrl: String?
)
