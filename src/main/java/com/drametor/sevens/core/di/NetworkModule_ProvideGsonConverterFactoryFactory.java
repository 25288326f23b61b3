/*
 * Supplies a GsonConverterFactory by taking a Gson from its provider and passing it to
 * NetworkModule.provideGsonConverterFactory. get keeps no result, so each call fetches a Gson and
 * runs the module method anew.
 */
package com.drametor.sevens.core.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  /**
   * Read on every get call, not at construction, so building this factory does not yet request a
   * Gson.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static GsonConverterFactory provideGsonConverterFactory(NetworkModule module, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.provideGsonConverterFactory(gson));
  }
}
