/*
 * Holds one live blog icon's id, optional name and HTML, and account id.
 */
package com.pl.data.models.liveblog

data class LiveBlogIcon(
    val id: Int,
    val name: String?,
    val html: String?,
    val accountId: Int
)
