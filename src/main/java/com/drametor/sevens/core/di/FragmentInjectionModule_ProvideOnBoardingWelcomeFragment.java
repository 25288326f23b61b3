/*
 * Declares a @PerFragment Dagger subcomponent that injects an OnboardingWelcomeFragment; the
 * fragment goes to the nested Factory's create, and inject is then called on the resulting
 * injector.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.onboarding.welcome.OnboardingWelcomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideOnBoardingWelcomeFragment {

  /**
   * Private, so the class only carries the nested declarations.
   */
  private FragmentInjectionModule_ProvideOnBoardingWelcomeFragment() {}

  @PerFragment
  @Subcomponent
  public interface OnboardingWelcomeFragmentSubcomponent extends
      AndroidInjector<OnboardingWelcomeFragment> {

    @Subcomponent.Factory
    interface Factory extends
        AndroidInjector.Factory<OnboardingWelcomeFragment> {

    }

  }
}
