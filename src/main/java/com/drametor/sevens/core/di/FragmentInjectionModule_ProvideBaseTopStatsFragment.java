/*
 * Dagger module declaring the per-fragment subcomponent that injects BaseTopStatsFragment; its
 * Factory builds that subcomponent for each fragment instance, and the private constructor keeps
 * the module from being instantiated.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.stats.BaseTopStatsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideBaseTopStatsFragment {
  private FragmentInjectionModule_ProvideBaseTopStatsFragment() {}

  @PerFragment
  @Subcomponent
  public interface BaseTopStatsFragmentSubcomponent extends AndroidInjector<BaseTopStatsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseTopStatsFragment> {
    }
  }
}
