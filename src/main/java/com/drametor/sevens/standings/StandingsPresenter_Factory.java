/*
 * Dagger factory for StandingsPresenter. get resolves the view, the team-standings use case and
 * the events use case from their providers in that order, then calls the constructor through
 * newInstance, so each get builds a new presenter. The static create method wraps the three
 * providers in a factory, and newInstance builds a presenter from objects already in hand. Unlike
 * some sibling factories, the provider fields here are final.
 */
package com.drametor.sevens.standings;

import com.pl.domain.usecases.GetEventsUseCase;
import com.pl.domain.usecases.GetTeamStandingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StandingsPresenter_Factory implements Factory<StandingsPresenter> {
    private final Provider<StandingsContract.View> viewProvider;

    private final Provider<GetTeamStandingsUseCase> teamStandingsUseCaseProvider;

    private final Provider<GetEventsUseCase> eventsUseCaseProvider;

    public StandingsPresenter_Factory(Provider<StandingsContract.View> viewProvider,
            Provider<GetTeamStandingsUseCase> teamStandingsUseCaseProvider,
            Provider<GetEventsUseCase> eventsUseCaseProvider) {
        this.viewProvider = viewProvider;
        this.teamStandingsUseCaseProvider = teamStandingsUseCaseProvider;
        this.eventsUseCaseProvider = eventsUseCaseProvider;
    }

    @Override
    public StandingsPresenter get() {
        return newInstance(viewProvider.get(), teamStandingsUseCaseProvider.get(), eventsUseCaseProvider.get());
    }

    public static StandingsPresenter_Factory create(Provider<StandingsContract.View> viewProvider,
            Provider<GetTeamStandingsUseCase> teamStandingsUseCaseProvider,
            Provider<GetEventsUseCase> eventsUseCaseProvider) {
        return new StandingsPresenter_Factory(viewProvider, teamStandingsUseCaseProvider, eventsUseCaseProvider);
    }

    public static StandingsPresenter newInstance(StandingsContract.View view,
            GetTeamStandingsUseCase teamStandingsUseCase, GetEventsUseCase eventsUseCase) {
        return new StandingsPresenter(view, teamStandingsUseCase, eventsUseCase);
    }
}
