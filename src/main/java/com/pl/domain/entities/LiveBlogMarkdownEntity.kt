package com.pl.domain.entities

/**
 * One part of an entry: type 1 is markdown text in content, any other type is a widget.
 */
data class LiveBlogMarkdownEntity(
    val id: String,
    val type: Int,
    val widgetType: String?,
    val content: String?,
    val html: String?,
    val widget: LiveBlogWidgetEntity?
)
