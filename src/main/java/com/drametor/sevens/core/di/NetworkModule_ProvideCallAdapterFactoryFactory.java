/*
 * Supplies a Retrofit CallAdapter.Factory from NetworkModule.provideCallAdapterFactory, which
 * needs no inputs; no result is kept, so each get call runs that method again.
 */
package com.drametor.sevens.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

@DaggerGenerated
public final class NetworkModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideCallAdapterFactory(module);
  }

  public static NetworkModule_ProvideCallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCallAdapterFactoryFactory(module);
  }

  /**
   * Static so the module method can run without a factory instance; a null result throws
   * NullPointerException.
   */
  public static CallAdapter.Factory provideCallAdapterFactory(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCallAdapterFactory());
  }
}
