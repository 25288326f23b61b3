/*
 * Builds an overview entity. The day name is the first "Day" followed by one digit found in the
 * header title.
 */
package com.pl.data.mappers

import com.pl.data.models.liveblog.LiveBlogOverview
import com.pl.domain.common.Mapper
import com.pl.domain.entities.LiveBlogOverviewEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveBlogOverviewEntityMapper @Inject constructor() :
    Mapper<LiveBlogOverview, LiveBlogOverviewEntity>() {

    companion object {
        private val DAY_NAME_REGEX = Regex("Day \\d")
    }

    override fun mapFrom(from: LiveBlogOverview): LiveBlogOverviewEntity {
        // A missing header or title is searched as an empty string, which gives a null day name.
        // Since the regex takes only one digit, "Day 12" yields "Day 1".
        val entity = LiveBlogOverviewEntity(
            from.id,
            from.header?.liveBlogId,
            from.status,
            from.hotlinkUrl,
            DAY_NAME_REGEX.findAll(from.header?.title ?: "").firstOrNull()?.value
        )
        return entity
    }
}
