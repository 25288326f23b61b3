/*
 * Carries one live blog overview header event: two integer ids plus a nullable title and subtitle.
 */
package com.pl.data.models.liveblog

data class LiveBlogOverviewHeaderEvent(
    val id: Int,
    val title: String?,
    val subtitle: String?,
    val entryId: Int
)
