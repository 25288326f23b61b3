/*
 * Plain widget data; id is mutable, which changes data-class equality.
 */
package com.pl.domain.entities

data class LiveBlogWidgetEntity(
    var id: String,
    val placeholderId: Int,
    val type: String?,
    val widgetClass: String?,
    val widgetObject: Any?
)
