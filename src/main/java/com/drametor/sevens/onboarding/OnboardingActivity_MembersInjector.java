/*
 * Fills an OnboardingActivity's injected fields. injectMembers takes one value from each provider
 * and assigns them in order: the android injector through the base activity's injector, then
 * onboardingRepository, then authTrackingService. The two static methods each assign a single
 * field, so other code can inject one field without the rest.
 */
package com.drametor.sevens.onboarding;

import com.drametor.sevens.sso.AuthTrackingService;
import com.pl.domain.repositories.OnboardingRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Each provider is asked once per injectMembers call.
   */
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  private Provider<AuthTrackingService> authTrackingServiceProvider;

  public OnboardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<AuthTrackingService> authTrackingServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.authTrackingServiceProvider = authTrackingServiceProvider;
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Subclass fields come after the base class's field.
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
    injectAuthTrackingService(instance, authTrackingServiceProvider.get());
  }

  @InjectedFieldSignature("com.drametor.sevens.onboarding.OnboardingActivity.onboardingRepository")
  public static void injectOnboardingRepository(OnboardingActivity instance,
      OnboardingRepository onboardingRepository) {
    // A direct write, so the field must stay visible from this package.
    instance.onboardingRepository = onboardingRepository;
  }

  @InjectedFieldSignature("com.drametor.sevens.onboarding.OnboardingActivity.authTrackingService")
  public static void injectAuthTrackingService(OnboardingActivity instance,
      AuthTrackingService authTrackingService) {
    // The same direct write; making the field private breaks this.
    instance.authTrackingService = authTrackingService;
  }
}
