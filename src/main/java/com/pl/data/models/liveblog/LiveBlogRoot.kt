/*
 * Top-level live blog model: an optional overview plus a nullable collection of entries.
 */
package com.pl.data.models.liveblog

data class LiveBlogRoot(
    val overview: LiveBlogOverview?,
    val entries: Collection<LiveBlogItem>?
)
