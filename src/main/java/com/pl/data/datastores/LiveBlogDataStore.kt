/*
 * Contract for reading a live blog from a given offset, and overviews for a set of references,
 * each as one asynchronous result.
 */
package com.pl.data.datastores

import com.pl.domain.entities.LiveBlogOverviewEntity
import com.pl.domain.entities.LiveBlogRootEntity

import io.reactivex.Single

interface LiveBlogDataStore {
    fun getLiveBlog(blogId: Long, offset: Int): Single<LiveBlogRootEntity>
    fun getOverview(references: Collection<String>): Single<Collection<LiveBlogOverviewEntity>>
}
