/*
 * Describes a markdown widget through optional text fields and a required integer placeholder id.
 */
package com.pl.data.models.liveblog

data class MarkdownWidgetItem(
    val id: String?,
    val placeholderId: Int,
    val type: String?,
    val name: String?,
    val location: String?,
    val html: String?,
    val text: String?,
    val author: String?,
    val widgetClass: String?,
    var widgetObject: Any?,
)
