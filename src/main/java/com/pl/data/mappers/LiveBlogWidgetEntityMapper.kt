/*
 * Copies the widget fields into an entity in positional order. A null id becomes an empty string.
 */
package com.pl.data.mappers

import com.pl.data.models.liveblog.MarkdownWidgetItem
import com.pl.domain.common.Mapper
import com.pl.domain.entities.LiveBlogWidgetEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveBlogWidgetEntityMapper @Inject constructor() :
    Mapper<MarkdownWidgetItem, LiveBlogWidgetEntity>() {

    override fun mapFrom(from: MarkdownWidgetItem): LiveBlogWidgetEntity {
        return LiveBlogWidgetEntity(
            from.id ?: "",
            from.placeholderId,
            from.type,
            from.widgetClass,
            from.widgetObject
        )
    }
}
