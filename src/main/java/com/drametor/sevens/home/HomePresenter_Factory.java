/*
 * Builds HomePresenter objects from a view and four use cases: player stats, team stats, team
 * standings and events. get asks each of the five providers for a value and passes the values, in
 * constructor order, to newInstance, which calls the HomePresenter constructor directly. create
 * wraps the providers in a factory without calling them, so nothing is built until get runs, and
 * every get call builds a new presenter.
 */
package com.drametor.sevens.home;

import com.pl.domain.usecases.GetEventsUseCase;
import com.pl.domain.usecases.GetPlayerStatsUseCase;
import com.pl.domain.usecases.GetTeamStandingsUseCase;
import com.pl.domain.usecases.GetTeamStatsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * The view comes from a provider just like the use cases, so a view must be available from the
   * graph before get is called.
   */
  private final Provider<HomeContract.View> viewProvider;

  private final Provider<GetPlayerStatsUseCase> playerStatsUseCaseProvider;

  private final Provider<GetTeamStatsUseCase> teamStatsUseCaseProvider;

  private final Provider<GetTeamStandingsUseCase> teamStandingsUseCaseProvider;

  private final Provider<GetEventsUseCase> eventsUseCaseProvider;

  public HomePresenter_Factory(Provider<HomeContract.View> viewProvider,
      Provider<GetPlayerStatsUseCase> playerStatsUseCaseProvider,
      Provider<GetTeamStatsUseCase> teamStatsUseCaseProvider,
      Provider<GetTeamStandingsUseCase> teamStandingsUseCaseProvider,
      Provider<GetEventsUseCase> eventsUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.playerStatsUseCaseProvider = playerStatsUseCaseProvider;
    this.teamStatsUseCaseProvider = teamStatsUseCaseProvider;
    this.teamStandingsUseCaseProvider = teamStandingsUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(viewProvider.get(), playerStatsUseCaseProvider.get(), teamStatsUseCaseProvider.get(), teamStandingsUseCaseProvider.get(), eventsUseCaseProvider.get());
  }

  public static HomePresenter_Factory create(Provider<HomeContract.View> viewProvider,
      Provider<GetPlayerStatsUseCase> playerStatsUseCaseProvider,
      Provider<GetTeamStatsUseCase> teamStatsUseCaseProvider,
      Provider<GetTeamStandingsUseCase> teamStandingsUseCaseProvider,
      Provider<GetEventsUseCase> eventsUseCaseProvider) {
    return new HomePresenter_Factory(viewProvider, playerStatsUseCaseProvider, teamStatsUseCaseProvider, teamStandingsUseCaseProvider, eventsUseCaseProvider);
  }

  /**
   * Static, so a presenter can be built from ready values without going through the providers; the
   * argument order matches the HomePresenter constructor.
   */
  public static HomePresenter newInstance(HomeContract.View view,
      GetPlayerStatsUseCase playerStatsUseCase, GetTeamStatsUseCase teamStatsUseCase,
      GetTeamStandingsUseCase teamStandingsUseCase, GetEventsUseCase eventsUseCase) {
    return new HomePresenter(view, playerStatsUseCase, teamStatsUseCase, teamStandingsUseCase, eventsUseCase);
  }
}
