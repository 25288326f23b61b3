/*
 * Turns a markdown render item into an entity. A missing id becomes an empty string. The widget
 * item is wrapped in Optional and sent through the widget mapper, whose value may be null.
 */
package com.pl.data.mappers

import com.pl.data.models.liveblog.MarkdownRenderItem
import com.pl.domain.common.Mapper
import com.pl.domain.common.Optional
import com.pl.domain.entities.LiveBlogMarkdownEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveBlogMarkdownEntityMapper @Inject constructor(
    private val liveBlogWidgetEntityMapper: LiveBlogWidgetEntityMapper
) : Mapper<MarkdownRenderItem, LiveBlogMarkdownEntity>() {

    override fun mapFrom(from: MarkdownRenderItem): LiveBlogMarkdownEntity {
        return LiveBlogMarkdownEntity(
            from.id ?: "",
            from.type,
            from.widgetType,
            from.content,
            from.html,
            liveBlogWidgetEntityMapper.mapOptional(Optional(from.widgetItem)).value
        )
    }
}
