/*
 * Dagger module declaring the fragment-scoped subcomponent that injects OnboardingLeagueFragment;
 * its nested Factory creates that subcomponent for each fragment instance, and the private
 * constructor keeps the module itself from being instantiated.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.onboarding.league.OnboardingLeagueFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideOnBoardingLeagueFragment {
  private FragmentInjectionModule_ProvideOnBoardingLeagueFragment() {}

  @PerFragment
  @Subcomponent
  public interface OnboardingLeagueFragmentSubcomponent extends AndroidInjector<OnboardingLeagueFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingLeagueFragment> {
    }
  }
}
