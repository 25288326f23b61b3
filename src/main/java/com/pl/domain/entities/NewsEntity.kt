/*
 * Holds one news item; every text field and tags may be null.
 */
package com.pl.domain.entities

/**
 * Only id and publishFrom are always present.
 */
data class NewsEntity(
    override var id: Long,
    val title: String?,
    val description: String?,
    val subtitle: String?,
    val tags: Collection<String>?,
    val thumbnailImageUrl: String?,
    val publishFrom: Long,
    val hotlink: String?,
    val body: String?,
    val shareUrl: String?
) : BaseEntity()
