/*
 * Dagger module declaring the per-activity subcomponent that injects SettingsActivity; its Factory
 * creates that subcomponent for each activity instance, and the private constructor blocks
 * instantiation of the module.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerActivity;
import com.drametor.sevens.settings.SettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityInjectionModule_ProvideSettingsActivity {
  private ActivityInjectionModule_ProvideSettingsActivity() {}

  @PerActivity
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {
    }
  }
}
