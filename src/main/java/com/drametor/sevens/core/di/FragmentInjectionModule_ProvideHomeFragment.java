/*
 * Dagger module declaring the per-fragment subcomponent that injects HomeFragment; its Factory
 * creates that subcomponent for each fragment instance, and the private constructor prevents
 * instances of the module.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.home.HomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideHomeFragment {
  private FragmentInjectionModule_ProvideHomeFragment() {}

  @PerFragment
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {
    }
  }
}
