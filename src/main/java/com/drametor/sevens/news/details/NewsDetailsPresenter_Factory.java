/*
 * Builds a NewsDetailsPresenter for Dagger by pairing a view with a GetNewsUseCase. get takes a
 * value from each provider on every call and passes both to newInstance, which calls the
 * presenter's constructor.
 */
package com.drametor.sevens.news.details;

import com.pl.domain.usecases.GetNewsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsDetailsPresenter_Factory implements Factory<NewsDetailsPresenter> {
    private final Provider<NewsDetailsContract.View> viewProvider;

    private final Provider<GetNewsUseCase> useCaseProvider;

    public NewsDetailsPresenter_Factory(
            Provider<NewsDetailsContract.View> viewProvider,
            Provider<GetNewsUseCase> useCaseProvider) {
        this.viewProvider = viewProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public NewsDetailsPresenter get() {
        return newInstance(viewProvider.get(), useCaseProvider.get());
    }

    /**
     * Only wraps the two providers; nothing is fetched from them until get is called.
     */
    public static NewsDetailsPresenter_Factory create(
            Provider<NewsDetailsContract.View> viewProvider,
            Provider<GetNewsUseCase> useCaseProvider) {
        return new NewsDetailsPresenter_Factory(viewProvider, useCaseProvider);
    }

    /**
     * Usable without providers, for example to build a presenter straight from a given view and
     * use case.
     */
    public static NewsDetailsPresenter newInstance(NewsDetailsContract.View view,
                                                   GetNewsUseCase useCase) {
        return new NewsDetailsPresenter(view, useCase);
    }
}
