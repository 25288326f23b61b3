/*
 * Fills the Dagger-injected fields of an OnboardingWelcomeFragment that already exists.
 * injectMembers takes a fresh value from each provider on every call. It sets the dispatching
 * Android injector through the DaggerFragment base injector first, then writes the onboarding
 * repository into the fragment's field. This class never creates the fragment; it must be passed
 * in already built.
 */
package com.drametor.sevens.onboarding.welcome;

import com.pl.domain.repositories.OnboardingRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingWelcomeFragment_MembersInjector implements MembersInjector<OnboardingWelcomeFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  public OnboardingWelcomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public void injectMembers(OnboardingWelcomeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
  }

  /**
   * Static and public, so the repository can be set on its own; the direct field write means that
   * field can't be private.
   */
  @InjectedFieldSignature("com.drametor.sevens.onboarding.welcome.OnboardingWelcomeFragment.onboardingRepository")
  public static void injectOnboardingRepository(OnboardingWelcomeFragment instance,
      OnboardingRepository onboardingRepository) {
    instance.onboardingRepository = onboardingRepository;
  }
}
