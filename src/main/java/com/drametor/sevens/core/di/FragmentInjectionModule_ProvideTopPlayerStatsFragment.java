/*
 * Declares a @PerFragment Dagger subcomponent for TopPlayerStatsFragment; the nested Factory's
 * create receives the fragment and returns an injector whose inject fills its members.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.stats.TopPlayerStatsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideTopPlayerStatsFragment {

  private FragmentInjectionModule_ProvideTopPlayerStatsFragment() {}

  /**
   * Scoped bindings live as long as one subcomponent, which means one fragment.
   */
  @PerFragment
  @Subcomponent
  public interface TopPlayerStatsFragmentSubcomponent extends
      AndroidInjector<TopPlayerStatsFragment> {

    @Subcomponent.Factory
    interface Factory extends
        AndroidInjector.Factory<TopPlayerStatsFragment> {

    }

  }
}
