/*
 * Passes news requests to the remote NewsDataStore and wraps each Single result as a one-item
 * Flowable.
 */
package com.pl.data.repositories

import com.pl.data.datastores.NewsDataStore
import com.pl.data.di.qualifiers.Remote
import com.pl.domain.entities.NewsEntity
import com.pl.domain.repositories.NewsRepository
import io.reactivex.Flowable
import javax.inject.Inject

class NewsRepositoryImpl @Inject constructor(@Remote private val remoteDataStore: NewsDataStore) : NewsRepository {

    /**
     * The list overload takes page, tag and reference filters plus a site id, while the id
     * overload below returns one article for that site.
     */
    fun getNews(page: Int, tagNames: Collection<String>, references: Collection<String>, siteId: Long): Flowable<Collection<NewsEntity>> {
        return remoteDataStore.getNews(page, tagNames, references, siteId).toFlowable()
    }

    override fun getNews(id: Long, siteId: Long): Flowable<NewsEntity> {
        return remoteDataStore.getNews(id, siteId).toFlowable()
    }
}
