/*
 * Dagger module declaring the per-fragment subcomponent that injects BaseLandingFragment; its
 * Factory creates that subcomponent for each fragment instance, and the private constructor
 * prevents instantiation of the module.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.home.BaseLandingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideBaseLandingFragment {
  private FragmentInjectionModule_ProvideBaseLandingFragment() {}

  @PerFragment
  @Subcomponent
  public interface BaseLandingFragmentSubcomponent extends AndroidInjector<BaseLandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseLandingFragment> {
    }
  }
}
