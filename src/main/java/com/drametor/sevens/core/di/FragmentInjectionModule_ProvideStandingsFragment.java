/*
 * Declares a @PerFragment subcomponent that injects a StandingsFragment: dagger.android hands the
 * fragment to the Factory's create and then calls inject on the returned injector.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.standings.StandingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideStandingsFragment {

  private FragmentInjectionModule_ProvideStandingsFragment() {}

  @PerFragment
  @Subcomponent
  public interface StandingsFragmentSubcomponent extends AndroidInjector<StandingsFragment> {

    /**
     * create takes the fragment instance, so it is available inside this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StandingsFragment> {

    }

  }
}
