/*
 * Turns a live blog item into an entity. The rendered widgets go to the markdown mapper and the
 * icon goes to the icon mapper, each wrapped in Optional. When the widget result is null, an empty
 * list is used, so the entity always carries a list.
 */
package com.pl.data.mappers

import com.pl.data.models.liveblog.LiveBlogItem
import com.pl.domain.common.Mapper
import com.pl.domain.common.Optional
import com.pl.domain.entities.LiveBlogEntity
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveBlogEntityMapper @Inject constructor(
    private val markdownEntityMapper: LiveBlogMarkdownEntityMapper,
    private val liveBlogIconEntityMapper: LiveBlogIconEntityMapper
) : Mapper<LiveBlogItem, LiveBlogEntity>() {

    override fun mapFrom(from: LiveBlogItem): LiveBlogEntity {
        // The score is read through a null-safe chain, so it is null whenever properties is
        // missing.
        return LiveBlogEntity(
            id = from.id,
            position = from.position.toInt(),
            title = from.title,
            updateTime = Date(from.updateTime),
            widgets = markdownEntityMapper.mapOptionalCollection(Optional(from.renderWidgets)).value
                ?: emptyList(),
            icon = liveBlogIconEntityMapper.mapOptional(Optional(from.icon)).value,
            score = from.properties?.score
        )
    }
}
