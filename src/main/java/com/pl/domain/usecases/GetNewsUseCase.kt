/*
 * Fetches news for an id from NewsRepository and returns that stream with the injected Transformer
 * composed onto it.
 */
package com.pl.domain.usecases

import com.pl.domain.common.Transformer
import com.pl.domain.entities.NewsEntity
import com.pl.domain.repositories.NewsRepository
import io.reactivex.Flowable
import javax.inject.Inject

class GetNewsUseCase @Inject constructor(
        transformer: Transformer<NewsEntity>,
        private val newsRepository: NewsRepository
) : AbstractUseCase<NewsEntity>(transformer) {
    fun execute(id: Long): Flowable<NewsEntity> {
        // The count is fixed at 3, so callers cannot change it: every call asks the repository for
        // getNews(id, 3).
        return newsRepository.getNews(id, 3).compose(transformer)
    }
}
