/*
 * Converts a CMS video item into a VideoEntity, mapping tags to labels through TagValueMapper and
 * substituting empty strings for a missing title, description, media id or thumbnail URL.
 */
package com.pl.data.mappers

import com.pl.data.models.cms.video.VideoItem
import com.pl.domain.common.Mapper
import com.pl.domain.common.Optional
import com.pl.domain.entities.VideoEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoEntityMapper @Inject constructor(
    private val tagValueMapper: TagValueMapper
) : Mapper<VideoItem, VideoEntity>() {

    /**
     * Subtitle, duration, share URL, publish time and platform are copied without any fallback,
     * unlike the defaulted text fields.
     */
    override fun mapFrom(from: VideoItem): VideoEntity {
        return VideoEntity(
            id = from.id.toLong(),
            subtitle = from.subtitle,
            title = from.title ?: "",
            duration = from.duration,
            tags = tagValueMapper.mapOptionalCollection(Optional(from.tags?.toList())).value ?: emptyList(),
            description = from.description ?: "",
            shareUrl = from.canonicalUrl,
            mediaId = from.mediaId ?: "",
            thumbnailImageUrl = from.thumbnailUrl ?: "",
            publishFrom = from.publishFrom,
            platform = from.platform
        )
    }

}
