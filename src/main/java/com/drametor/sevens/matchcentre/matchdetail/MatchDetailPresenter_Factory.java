/*
 * Creates MatchDetailPresenter instances from four providers: the MatchDetailContract.View and the
 * match, event and video use cases. get() resolves all four and passes them to newInstance, which
 * calls the presenter's constructor. create() wraps a set of providers in a new factory. Every
 * get() builds a new presenter, since the factory stores none.
 */
package com.drametor.sevens.matchcentre.matchdetail;

import com.pl.domain.usecases.GetEventUseCase;
import com.pl.domain.usecases.GetMatchUseCase;
import com.pl.domain.usecases.GetVideoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchDetailPresenter_Factory implements Factory<MatchDetailPresenter> {
  private final Provider<MatchDetailContract.View> viewProvider;

  private final Provider<GetMatchUseCase> getMatchUseCaseProvider;

  private final Provider<GetEventUseCase> getEventUseCaseProvider;

  private final Provider<GetVideoUseCase> getVideoUseCaseProvider;

  public MatchDetailPresenter_Factory(Provider<MatchDetailContract.View> viewProvider,
      Provider<GetMatchUseCase> getMatchUseCaseProvider,
      Provider<GetEventUseCase> getEventUseCaseProvider,
      Provider<GetVideoUseCase> getVideoUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.getMatchUseCaseProvider = getMatchUseCaseProvider;
    this.getEventUseCaseProvider = getEventUseCaseProvider;
    this.getVideoUseCaseProvider = getVideoUseCaseProvider;
  }

  @Override
  public MatchDetailPresenter get() {
    // Providers are resolved left to right in constructor order: view, match use case, event use
    // case, then video use case.
    return newInstance(viewProvider.get(), getMatchUseCaseProvider.get(), getEventUseCaseProvider.get(), getVideoUseCaseProvider.get());
  }

  public static MatchDetailPresenter_Factory create(
      Provider<MatchDetailContract.View> viewProvider,
      Provider<GetMatchUseCase> getMatchUseCaseProvider,
      Provider<GetEventUseCase> getEventUseCaseProvider,
      Provider<GetVideoUseCase> getVideoUseCaseProvider) {
    // Only bundles the providers; none of them is read until get() is called.
    return new MatchDetailPresenter_Factory(viewProvider, getMatchUseCaseProvider, getEventUseCaseProvider, getVideoUseCaseProvider);
  }

  public static MatchDetailPresenter newInstance(MatchDetailContract.View view,
      GetMatchUseCase getMatchUseCase, GetEventUseCase getEventUseCase,
      GetVideoUseCase getVideoUseCase) {
    // Lets callers that already hold the four dependencies build a presenter without any
    // providers. The arguments are positional and follow the constructor's order.
    return new MatchDetailPresenter(view, getMatchUseCase, getEventUseCase, getVideoUseCase);
  }
}
