/*
 * Fills the Dagger-injected fields of an OnboardingTeamFragment that already exists. injectMembers
 * takes a fresh value from each provider on every call and writes them in a fixed order: first the
 * dispatching Android injector through the DaggerFragment base injector, then the presenter into
 * the fragment's own field. Nothing here creates the fragment.
 */
package com.drametor.sevens.onboarding.team;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingTeamFragment_MembersInjector implements MembersInjector<OnboardingTeamFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<OnboardingTeamContract.Presenter> presenterProvider;

  public OnboardingTeamFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnboardingTeamContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OnboardingTeamFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and public, so the presenter can be set on its own; the direct field write means
   * presenter can't be private.
   */
  @InjectedFieldSignature("com.drametor.sevens.onboarding.team.OnboardingTeamFragment.presenter")
  public static void injectPresenter(OnboardingTeamFragment instance,
      OnboardingTeamContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
