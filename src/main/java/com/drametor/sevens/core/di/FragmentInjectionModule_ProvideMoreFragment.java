/*
 * Dagger module declaring the per-fragment subcomponent that injects MoreFragment; its Factory
 * creates that subcomponent for each fragment instance, and the private constructor blocks
 * instantiation of the module.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.more.MoreFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideMoreFragment {
  private FragmentInjectionModule_ProvideMoreFragment() {}

  @PerFragment
  @Subcomponent
  public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreFragment> {
    }
  }
}
