/*
 * Joins the header, which comes from the overview and goes through the header mapper, with the
 * entries, which go through the item mapper. The header may stay null, but the entries fall back
 * to an empty list.
 */
package com.pl.data.mappers

import com.pl.data.models.liveblog.LiveBlogRoot
import com.pl.domain.common.Mapper
import com.pl.domain.common.Optional
import com.pl.domain.entities.LiveBlogRootEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveBlogRootEntityMapper @Inject constructor(
    private val liveBlogHeaderEntityMapper: LiveBlogHeaderEntityMapper,
    private val liveBlogEntityMapper: LiveBlogEntityMapper
) : Mapper<LiveBlogRoot, LiveBlogRootEntity>() {

    override fun mapFrom(from: LiveBlogRoot): LiveBlogRootEntity {
        return LiveBlogRootEntity(
            liveBlogHeaderEntityMapper.mapOptional(Optional(from.overview?.header)).value,
            liveBlogEntityMapper.mapOptionalCollection(Optional(from.entries)).value ?: emptyList()
        )
    }
}
