/*
 * Pairs a view that displays a NewsEntity with a presenter that loads one by numeric id.
 */
package com.drametor.sevens.news.details

import com.pl.domain.entities.NewsEntity
import com.drametor.sevens.core.Contract

interface NewsDetailsContract {

    interface View: Contract.View {
        fun showArticle(news: NewsEntity)
    }

    interface Presenter: Contract.Presenter {
        fun loadArticle(id: Long)
    }

}
