/*
 * Dagger module declaring the per-fragment subcomponent that injects MatchListFragment; its
 * Factory builds that subcomponent for each fragment instance, and the private constructor keeps
 * the module from being instantiated.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.matchcentre.matchlist.MatchListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideMatchListFragment {
  private FragmentInjectionModule_ProvideMatchListFragment() {}

  @PerFragment
  @Subcomponent
  public interface MatchListFragmentSubcomponent extends AndroidInjector<MatchListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MatchListFragment> {
    }
  }
}
