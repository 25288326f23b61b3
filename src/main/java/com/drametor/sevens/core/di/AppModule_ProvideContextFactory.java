/*
 * Dagger factory that supplies the application Context by passing the CoreApplication from its
 * provider to AppModule.provideApplicationContext. The result goes through
 * checkNotNullFromProvides, so a null returned by the module method fails at that point instead of
 * being injected into a dependant.
 */
package com.drametor.sevens.core.di;

import android.content.Context;

import com.drametor.sevens.CoreApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<CoreApplication> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<CoreApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application is fetched and the module method runs on every call; this factory caches
    // nothing, so any scoping is applied around it.
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<CoreApplication> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext(AppModule instance, CoreApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(application));
  }
}
