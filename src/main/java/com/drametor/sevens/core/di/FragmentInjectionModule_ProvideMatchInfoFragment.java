/*
 * Dagger module declaring the fragment-scoped subcomponent that injects the match detail
 * MatchInfoFragment; its Factory creates that subcomponent for each fragment instance, and the
 * private constructor keeps the module uninstantiated.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.matchcentre.matchdetail.matchinfo.MatchInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideMatchInfoFragment {
  private FragmentInjectionModule_ProvideMatchInfoFragment() {}

  @PerFragment
  @Subcomponent
  public interface MatchInfoFragmentSubcomponent extends AndroidInjector<MatchInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MatchInfoFragment> {
    }
  }
}
