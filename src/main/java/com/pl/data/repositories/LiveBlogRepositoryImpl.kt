/*
 * Forwards live blog and overview requests to the remote LiveBlogDataStore and converts each
 * returned Single into a Flowable of one item.
 */
package com.pl.data.repositories

import com.pl.data.datastores.LiveBlogDataStore
import com.pl.data.di.qualifiers.Remote
import com.pl.domain.entities.LiveBlogOverviewEntity
import com.pl.domain.entities.LiveBlogRootEntity
import com.pl.domain.repositories.LiveBlogRepository
import io.reactivex.Flowable
import javax.inject.Inject

class LiveBlogRepositoryImpl @Inject constructor(@Remote private val remoteDataStore: LiveBlogDataStore) : LiveBlogRepository {

    /**
     * blogId and offset pass through unchanged; what offset selects is left to the data store.
     */
    fun getLiveBlog(blogId: Long, offset: Int): Flowable<LiveBlogRootEntity> {
        return remoteDataStore.getLiveBlog(blogId, offset).toFlowable()
    }

    fun getOverview(references: Collection<String>): Flowable<Collection<LiveBlogOverviewEntity>> {
        return remoteDataStore.getOverview(references).toFlowable()
    }
}
