/*
 * Maps each collection of videos the repository emits for the given tag names and references to
 * its first video, then composes the stream with the transformer passed to the base class.
 */
package com.pl.domain.usecases

import com.pl.domain.common.Transformer
import com.pl.domain.entities.VideoEntity
import com.pl.domain.repositories.VideosRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetVideoUseCase @Inject constructor(
        transformer: Transformer<VideoEntity>,
        private val videosRepository: VideosRepository
) : AbstractUseCase<VideoEntity>(transformer) {

    fun fetchVideos(
            tagNames: Collection<String>,
            references: Collection<String>
    ): Flowable<VideoEntity> =
        videosRepository.getVideos(tagNames = tagNames, references = references)
                .map { firstVideo(it) }
                .compose(transformer)

    /**
     * first() throws NoSuchElementException on an empty collection, so an empty repository result
     * ends the Flowable with an error.
     */
    private fun firstVideo(items: Collection<VideoEntity>): VideoEntity =
        items.first()
}
