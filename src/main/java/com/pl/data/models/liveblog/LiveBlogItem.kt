/*
 * Carries one live blog entry with its blog id, ordering position, text, widgets, icon and
 * properties.
 */
package com.pl.data.models.liveblog

import java.util.ArrayList

/**
 * renderWidgets is the only var, so it can be replaced after construction while widgets stays
 * fixed.
 */
data class LiveBlogItem(
    val id: Int,
    val liveBlogId: Int,
    val position: Float,
    val title: String?,
    val subtitle: String?,
    val widgets: Collection<MarkdownWidgetItem>?,
    val comment: String?,
    val updateTime: Long,
    val language: String?,
    val visible: Boolean,
    val timestamp: Long,
    val icon: LiveBlogIcon?,
    var renderWidgets: ArrayList<MarkdownRenderItem>?,
    val properties: LiveBlogProperties?
)
