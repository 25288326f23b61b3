/*
 * Contract for loading one page of video entities, optionally filtered by tags and references.
 */
package com.pl.data.datastores

import com.pl.domain.entities.VideoEntity

import io.reactivex.Single

interface VideosDataStore {
    fun getVideos(page: Int, tagNames: Collection<String> = emptyList(), references: Collection<String> = emptyList()): Single<Collection<VideoEntity>>
}
