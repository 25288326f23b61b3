/*
 * Describes one renderable markdown piece by an integer type, with optional content, HTML or
 * widget.
 */
package com.pl.data.models.liveblog

data class MarkdownRenderItem(
    val id: String?,
    val type: Int,
    val widgetType: String?,
    val content: String?,
    val html: String?,
    val widgetItem: MarkdownWidgetItem?,
)
