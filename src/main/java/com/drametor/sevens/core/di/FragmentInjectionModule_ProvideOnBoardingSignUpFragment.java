/*
 * Declares a @PerFragment Dagger subcomponent that injects an OnboardingSignUpFragment:
 * dagger.android passes the fragment to the nested Factory's create, then calls inject on the
 * injector it returns.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.onboarding.signup.OnboardingSignUpFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideOnBoardingSignUpFragment {

  /**
   * Private, so this holder of declarations cannot be instantiated from outside.
   */
  private FragmentInjectionModule_ProvideOnBoardingSignUpFragment() {}

  @PerFragment
  @Subcomponent
  public interface OnboardingSignUpFragmentSubcomponent extends
      AndroidInjector<OnboardingSignUpFragment> {

    @Subcomponent.Factory
    interface Factory extends
        AndroidInjector.Factory<OnboardingSignUpFragment> {

    }

  }
}
