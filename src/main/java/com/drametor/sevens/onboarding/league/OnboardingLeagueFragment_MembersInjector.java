/*
 * Fills an OnboardingLeagueFragment's injected fields: injectMembers sets the android injector
 * through the base fragment's injector, then onboardingRepository, each from its own provider.
 */
package com.drametor.sevens.onboarding.league;

import com.pl.domain.repositories.OnboardingRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingLeagueFragment_MembersInjector implements MembersInjector<OnboardingLeagueFragment> {
  /**
   * Both providers come from the constructor; each is asked once per injectMembers call.
   */
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  public OnboardingLeagueFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public void injectMembers(OnboardingLeagueFragment instance) {
    // The base class field is set first, then the fragment's own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set on its own; the annotation records which field it writes.
   */
  @InjectedFieldSignature("com.drametor.sevens.onboarding.league.OnboardingLeagueFragment.onboardingRepository")
  public static void injectOnboardingRepository(OnboardingLeagueFragment instance,
      OnboardingRepository onboardingRepository) {
    // Needs the field visible from this package.
    instance.onboardingRepository = onboardingRepository;
  }
}
