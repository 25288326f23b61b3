/*
 * Contract for reading news: one item by id and site, or one page filtered by tag names and
 * references for a site.
 */
package com.pl.data.datastores

import com.pl.domain.entities.NewsEntity

import io.reactivex.Single

interface NewsDataStore {
    fun getNews(id: Long, siteId: Long): Single<NewsEntity>
    fun getNews(page: Int, tagNames: Collection<String>, references: Collection<String>, siteId: Long): Single<Collection<NewsEntity>>
}
