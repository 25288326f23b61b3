/*
 * Turns a live blog overview header into an entity. Its events go through
 * LiveBlogHeaderEventEntityMapper, and an empty list replaces a null result.
 */
package com.pl.data.mappers

import com.pl.data.models.liveblog.LiveBlogOverviewHeader
import com.pl.domain.common.Mapper
import com.pl.domain.common.Optional
import com.pl.domain.entities.LiveBlogHeaderEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveBlogHeaderEntityMapper @Inject constructor(
    private val eventEntityMapper: LiveBlogHeaderEventEntityMapper
) : Mapper<LiveBlogOverviewHeader, LiveBlogHeaderEntity>() {

    override fun mapFrom(from: LiveBlogOverviewHeader): LiveBlogHeaderEntity {
        // The arguments are positional, so their order must match the LiveBlogHeaderEntity
        // constructor exactly.
        return LiveBlogHeaderEntity(
            from.id,
            from.liveBlogId,
            from.title,
            from.subtitle,
            from.updateTime,
            from.description,
            eventEntityMapper.mapOptionalCollection(Optional(from.headerEvents)).value ?: emptyList()
        )
    }
}
