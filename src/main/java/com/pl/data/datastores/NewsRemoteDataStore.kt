/*
 * Reads news through ApiService and maps responses to NewsEntity values with NewsEntityMapper
 * inside the Single, so request errors reach the subscriber unchanged.
 */
package com.pl.data.datastores

import com.pl.data.mappers.NewsEntityMapper
import com.pl.data.network.ApiService
import com.pl.domain.common.Optional
import com.pl.domain.entities.NewsEntity

import io.reactivex.Single

import javax.inject.Inject

class NewsRemoteDataStore @Inject constructor(private val apiService: ApiService,
                                              private val newsEntityMapper: NewsEntityMapper) : NewsDataStore {
    override fun getNews(id: Long, siteId: Long): Single<NewsEntity> {
        return apiService.news(id, siteId)
                .map { newsEntityMapper.mapFrom(it) }
    }

    /**
     * Both filters go to the API as comma-joined strings, as for videos.
     */
    override fun getNews(page: Int, tagNames: Collection<String>, references: Collection<String>, siteId: Long): Single<Collection<NewsEntity>> {
        // For example, tags A and B are sent as "A,B"; values are joined as they are, without
        // escaping.
        return apiService.news(page, tagNames.joinToString(","), references.joinToString(","), siteId)
                .map { newsEntityMapper.mapOptionalCollection(Optional(it.content)).value ?: emptyList() }
    }
}
