/*
 * Contract for streaming videos by page, tag names and references; every argument has a default,
 * either page 0 or an empty list.
 */
package com.pl.domain.repositories

import com.pl.domain.entities.VideoEntity
import io.reactivex.Flowable

interface VideosRepository {
    fun getVideos(page: Int = 0, tagNames: Collection<String> = emptyList(), references: Collection<String> = emptyList()): Flowable<Collection<VideoEntity>>
}
