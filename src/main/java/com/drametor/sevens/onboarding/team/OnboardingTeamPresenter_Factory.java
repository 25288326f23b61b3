/*
 * Builds OnboardingTeamPresenter instances for Dagger. create only stores the three providers, so
 * nothing is resolved yet. get() asks for the view, the team-standings use case and the onboarding
 * repository, in that order, and passes them to newInstance, which calls the presenter's
 * constructor. Each get() builds a new presenter.
 */
package com.drametor.sevens.onboarding.team;

import com.pl.domain.repositories.OnboardingRepository;
import com.pl.domain.usecases.GetTeamStandingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingTeamPresenter_Factory implements Factory<OnboardingTeamPresenter> {
  private final Provider<OnboardingTeamContract.View> viewProvider;

  private final Provider<GetTeamStandingsUseCase> getTeamStandingsUseCaseProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public OnboardingTeamPresenter_Factory(Provider<OnboardingTeamContract.View> viewProvider,
      Provider<GetTeamStandingsUseCase> getTeamStandingsUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.getTeamStandingsUseCaseProvider = getTeamStandingsUseCaseProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public OnboardingTeamPresenter get() {
    // If a provider throws, the build stops before any presenter exists, and the providers after
    // it are not asked.
    return newInstance(viewProvider.get(), getTeamStandingsUseCaseProvider.get(), onboardingRepositoryProvider.get());
  }

  public static OnboardingTeamPresenter_Factory create(
      Provider<OnboardingTeamContract.View> viewProvider,
      Provider<GetTeamStandingsUseCase> getTeamStandingsUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new OnboardingTeamPresenter_Factory(viewProvider, getTeamStandingsUseCaseProvider, onboardingRepositoryProvider);
  }

  /**
   * Static, so code that already holds the three values can build a presenter without any
   * provider.
   */
  public static OnboardingTeamPresenter newInstance(OnboardingTeamContract.View view,
      GetTeamStandingsUseCase getTeamStandingsUseCase, OnboardingRepository onboardingRepository) {
    return new OnboardingTeamPresenter(view, getTeamStandingsUseCase, onboardingRepository);
  }
}
