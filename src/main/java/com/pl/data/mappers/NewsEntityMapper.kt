/*
 * Turns a CMS article into a NewsEntity, copying text fields as they are, converting tags to their
 * labels through TagValueMapper and picking a thumbnail URL from the lead media.
 */
package com.pl.data.mappers

import com.pl.data.models.cms.news.ArticleItem
import com.pl.data.models.cms.photo.PhotoItem
import com.pl.domain.common.Mapper
import com.pl.domain.common.Optional
import com.pl.domain.entities.NewsEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsEntityMapper @Inject constructor(
    private val tagValueMapper: TagValueMapper
) : Mapper<ArticleItem, NewsEntity>() {
    companion object {
        private const val THUMBNAIL_VARIANT_LABEL = "THUMBNAIL"
    }

    /**
     * When the tag mapping yields no value, the entity gets an empty tag list.
     */
    override fun mapFrom(from: ArticleItem): NewsEntity {
        return NewsEntity(
            id = from.id.toLong(),
            title = from.title,
            description = from.description,
            subtitle = from.subtitle,
            tags = tagValueMapper.mapOptionalCollection(Optional(from.tags?.toList())).value ?: emptyList(),
            thumbnailImageUrl = findThumbnailImageUrl(from.leadMedia),
            publishFrom = from.publishFrom,
            hotlink = from.hotlinkUrl,
            body = from.body,
            shareUrl = from.canonicalUrl,
        )
    }

    /**
     * Prefers the on-demand URL, then the plain image URL; with no lead media, or neither URL set,
     * the thumbnail is an empty string.
     */
    private fun findThumbnailImageUrl(item: PhotoItem?): String {
        return item
            ?.onDemandUrl ?: item?.imageUrl
            ?: ""

    }
}
