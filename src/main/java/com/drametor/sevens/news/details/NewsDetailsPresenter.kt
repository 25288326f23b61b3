/*
 * Loads an article through GetNewsUseCase, passes the flowable through addFlowableToLoadingState,
 * and hands the subscription to addDisposable.
 */
package com.drametor.sevens.news.details

import com.pl.domain.usecases.GetNewsUseCase
import com.drametor.sevens.core.AbstractPresenter
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class NewsDetailsPresenter @Inject constructor(
        private val view: NewsDetailsContract.View,
        private val getNewsUseCase: GetNewsUseCase
): AbstractPresenter(), NewsDetailsContract.Presenter {

    override fun loadArticle(id: Long) {
        // Every onNext emission calls showArticle again, and errors go to showError.
        addDisposable(addFlowableToLoadingState(getNewsUseCase.execute(id))
                .subscribeBy(
                        onError = view::showError,
                        onNext = view::showArticle))
    }
}
