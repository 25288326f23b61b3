/*
 * Declares a @PerFragment subcomponent that injects a TopTeamStatsFragment: dagger.android passes
 * the fragment to the Factory's create, then calls inject on the result.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.stats.TopTeamStatsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideTopTeamStatsFragment {

  private FragmentInjectionModule_ProvideTopTeamStatsFragment() {}

  @PerFragment
  @Subcomponent
  public interface TopTeamStatsFragmentSubcomponent extends AndroidInjector<TopTeamStatsFragment> {

    /**
     * Each create builds a separate subcomponent for that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopTeamStatsFragment> {

    }

  }
}
