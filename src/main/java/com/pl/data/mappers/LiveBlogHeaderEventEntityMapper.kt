/*
 * Copies id, title, subtitle and entry id from a header event into its entity, in that order.
 */
package com.pl.data.mappers

import com.pl.data.models.liveblog.LiveBlogOverviewHeaderEvent
import com.pl.domain.common.Mapper
import com.pl.domain.entities.LiveBlogHeaderEventEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveBlogHeaderEventEntityMapper @Inject constructor() :
    Mapper<LiveBlogOverviewHeaderEvent, LiveBlogHeaderEventEntity>() {

    override fun mapFrom(from: LiveBlogOverviewHeaderEvent): LiveBlogHeaderEventEntity {
        // The arguments are positional, so reordering them would swap the fields silently.
        return LiveBlogHeaderEventEntity(
            from.id,
            from.title,
            from.subtitle,
            from.entryId
        )
    }
}
