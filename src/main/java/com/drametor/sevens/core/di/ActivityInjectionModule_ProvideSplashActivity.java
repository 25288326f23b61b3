/*
 * Dagger module declaring the per-activity subcomponent that injects SplashActivity; its Factory
 * creates that subcomponent for the given activity instance, and the private constructor prevents
 * instances of the module.
 */
package com.drametor.sevens.core.di;

import com.drametor.sevens.core.di.scopes.PerActivity;
import com.drametor.sevens.splash.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityInjectionModule_ProvideSplashActivity {
  private ActivityInjectionModule_ProvideSplashActivity() {}

  @PerActivity
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
  }
}
