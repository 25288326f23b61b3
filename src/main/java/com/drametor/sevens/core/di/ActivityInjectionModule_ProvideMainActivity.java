/*
 * Dagger module declaring the per-activity subcomponent that injects MainActivity; its Factory
 * creates one subcomponent for each activity instance, and the private constructor stops the
 * module from being instantiated.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.MainActivity;
import com.drametor.sevens.core.di.scopes.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityInjectionModule_ProvideMainActivity {
  private ActivityInjectionModule_ProvideMainActivity() {}

  @PerActivity
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
