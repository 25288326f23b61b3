/*
 * Fills an OnboardingSignUpFragment's injected fields: injectMembers asks each provider for a
 * value. It assigns the android injector through the base fragment's injector before
 * onboardingRepository.
 */
package com.drametor.sevens.onboarding.signup;

import com.pl.domain.repositories.OnboardingRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingSignUpFragment_MembersInjector implements MembersInjector<OnboardingSignUpFragment> {
  /**
   * Held for the injector's life and asked again on every injectMembers call.
   */
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  public OnboardingSignUpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public void injectMembers(OnboardingSignUpFragment instance) {
    // The base fragment's field is filled before the subclass's.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
  }

  /**
   * Sets one field alone, without the android injector.
   */
  @InjectedFieldSignature("com.drametor.sevens.onboarding.signup.OnboardingSignUpFragment.onboardingRepository")
  public static void injectOnboardingRepository(OnboardingSignUpFragment instance,
      OnboardingRepository onboardingRepository) {
    // Written directly, so the field cannot become private while this exists.
    instance.onboardingRepository = onboardingRepository;
  }
}
