/*
 * Builds MatchCentrePresenter instances from five providers: a view, use cases for events, videos
 * and matches, and an async transformer over Long. create wraps the providers in a factory. Each
 * get call pulls a value from every provider and passes them, in constructor order, to
 * newInstance, which calls the presenter's constructor. newInstance can also be used directly when
 * all five dependencies are already at hand.
 */
package com.drametor.sevens.matchcentre;

import com.pl.domain.usecases.GetEventUseCase;
import com.pl.domain.usecases.GetMatchesUseCase;
import com.pl.domain.usecases.GetVideoUseCase;
import com.drametor.sevens.core.AsyncTransformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchCentrePresenter_Factory implements Factory<MatchCentrePresenter> {
  private final Provider<MatchCentreContract.View> viewProvider;

  private final Provider<GetEventUseCase> getEventUseCaseProvider;

  private final Provider<GetVideoUseCase> getVideoUseCaseProvider;

  private final Provider<GetMatchesUseCase> getMatchesUseCaseProvider;

  private final Provider<AsyncTransformer<Long>> transformerProvider;

  public MatchCentrePresenter_Factory(
      Provider<MatchCentreContract.View> viewProvider,
      Provider<GetEventUseCase> getEventUseCaseProvider,
      Provider<GetVideoUseCase> getVideoUseCaseProvider,
      Provider<GetMatchesUseCase> getMatchesUseCaseProvider,
      Provider<AsyncTransformer<Long>> transformerProvider) {
    this.viewProvider = viewProvider;
    this.getEventUseCaseProvider = getEventUseCaseProvider;
    this.getVideoUseCaseProvider = getVideoUseCaseProvider;
    this.getMatchesUseCaseProvider = getMatchesUseCaseProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public MatchCentrePresenter get() {
    // The providers are read in the same order as the constructor's parameters. Each call builds a
    // new presenter, since nothing here stores the result.
    return newInstance(viewProvider.get(), getEventUseCaseProvider.get(), getVideoUseCaseProvider.get(), getMatchesUseCaseProvider.get(), transformerProvider.get());
  }

  public static MatchCentrePresenter_Factory create(
      Provider<MatchCentreContract.View> viewProvider,
      Provider<GetEventUseCase> getEventUseCaseProvider,
      Provider<GetVideoUseCase> getVideoUseCaseProvider,
      Provider<GetMatchesUseCase> getMatchesUseCaseProvider,
      Provider<AsyncTransformer<Long>> transformerProvider) {
    return new MatchCentrePresenter_Factory(viewProvider, getEventUseCaseProvider, getVideoUseCaseProvider, getMatchesUseCaseProvider, transformerProvider);
  }

  /**
   * This is the only place the presenter's constructor is called, so a change to its parameters
   * also needs changes here, in get and in create.
   */
  public static MatchCentrePresenter newInstance(MatchCentreContract.View view,
      GetEventUseCase getEventUseCase, GetVideoUseCase getVideoUseCase,
      GetMatchesUseCase getMatchesUseCase, AsyncTransformer<Long> transformer) {
    return new MatchCentrePresenter(view, getEventUseCase, getVideoUseCase, getMatchesUseCase, transformer);
  }
}
