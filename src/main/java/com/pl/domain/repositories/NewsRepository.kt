/*
 * Contract for streaming a NewsEntity for an id and a count.
 */
package com.pl.domain.repositories

import com.pl.domain.entities.NewsEntity
import io.reactivex.Flowable

interface NewsRepository {
    fun getNews(id: Long, count: Long): Flowable<NewsEntity>
}
