/*
 * Dagger module declaring the fragment-scoped subcomponent that injects CalendarFragment; its
 * Factory creates that subcomponent for each fragment instance, and the private constructor blocks
 * instantiation of the module.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.calendar.CalendarFragment;
import com.drametor.sevens.core.di.scopes.PerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentInjectionModule_ProvideCalendarFragment {
  private FragmentInjectionModule_ProvideCalendarFragment() {}

  @PerFragment
  @Subcomponent
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFragment> {
    }
  }
}
