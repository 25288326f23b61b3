/*
 * Declares a @PerFragment Dagger subcomponent that injects a TryTrackerFragment; the nested
 * Factory's create takes the fragment and returns the injector whose inject is called next.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerFragment;
import com.drametor.sevens.matchcentre.matchdetail.trytracker.TryTrackerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideTryTrackerFragment {

  private FragmentInjectionModule_ProvideTryTrackerFragment() {}

  @PerFragment
  @Subcomponent
  public interface TryTrackerFragmentSubcomponent extends AndroidInjector<TryTrackerFragment> {

    /**
     * create receives the fragment, which the subcomponent can then supply.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TryTrackerFragment> {

    }

  }
}
