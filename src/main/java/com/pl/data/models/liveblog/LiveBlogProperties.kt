/*
 * Holds a live blog's score as a single non-null string.
 */
package com.pl.data.models.liveblog

data class LiveBlogProperties(
    val score: String
)
