/*
 * Declares a @PerFragment subcomponent for OnboardingTeamFragment: the nested Factory's create
 * takes the fragment and builds a fresh injector, whose inject fills the fragment's injected
 * members.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.onboarding.team.OnboardingTeamFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideOnBoardingTeamFragment {

  private FragmentInjectionModule_ProvideOnBoardingTeamFragment() {}

  @PerFragment
  @Subcomponent
  public interface OnboardingTeamFragmentSubcomponent extends
      AndroidInjector<OnboardingTeamFragment> {

    @Subcomponent.Factory
    interface Factory extends
        AndroidInjector.Factory<OnboardingTeamFragment> {

    }

  }
}
