/*
 * Forwards paged video requests with tag and reference filters to the remote VideosDataStore,
 * exposing the Single result as a Flowable that emits one collection and completes.
 */
package com.pl.data.repositories

import com.pl.data.datastores.VideosDataStore
import com.pl.data.di.qualifiers.Remote
import com.pl.domain.entities.VideoEntity
import com.pl.domain.repositories.VideosRepository
import io.reactivex.Flowable
import javax.inject.Inject

class VideosRepositoryImpl @Inject constructor(@Remote private val remoteDataStore: VideosDataStore) : VideosRepository {

    override fun getVideos(page: Int, tagNames: Collection<String>, references: Collection<String>): Flowable<Collection<VideoEntity>> {
        return remoteDataStore.getVideos(page, tagNames, references).toFlowable()
    }
}
