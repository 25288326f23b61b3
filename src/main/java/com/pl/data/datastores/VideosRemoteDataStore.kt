/*
 * Loads videos from the network API. Each filter collection is joined into one comma-separated
 * string, and the response's content is wrapped in Optional, run through the entity mapper, and
 * unwrapped to the resulting collection.
 */
package com.pl.data.datastores

import com.pl.data.mappers.VideoEntityMapper
import com.pl.data.network.ApiService
import com.pl.domain.common.Optional
import com.pl.domain.entities.VideoEntity

import io.reactivex.Single

import javax.inject.Inject

class VideosRemoteDataStore @Inject constructor(private val apiService: ApiService,
                                                private val videoEntityMapper: VideoEntityMapper) : VideosDataStore {
    override fun getVideos(page: Int, tagNames: Collection<String>, references: Collection<String>) : Single<Collection<VideoEntity>> {
        // Example: tags ["a", "b"] become "a,b", and an empty collection becomes an empty string.
        val videoTags = tagNames.joinToString(",")
        val referencesTags = references.joinToString(",")

        return apiService.videos(page, videoTags, referencesTags)
                .map { videoEntityMapper.mapOptionalCollection(Optional(it.content)).value }
    }
}
