/*
 * Holds one video's metadata as a BaseEntity subclass with an overridden mutable id; subtitle,
 * shareUrl and platform may be null.
 */
package com.pl.domain.entities

data class VideoEntity(
    override var id: Long,
    val title: String,
    val description: String,
    val subtitle: String?,
    val duration: Long,
    val tags: Collection<String>,
    val shareUrl: String?,
    val mediaId: String,
    val thumbnailImageUrl: String,
    val publishFrom: Long,
    val platform: String?
): BaseEntity()
