/*
 * Supplies an ApiService to Dagger by taking a Retrofit from its provider and handing it to
 * NetworkModule.provideApiService. Nothing is kept here, so each get call asks the provider again
 * and runs the module method again.
 */
package com.drametor.sevens.core.di;

import com.pl.data.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The component passes in the module instance and the Retrofit provider; create below does the
   * same.
   */
  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so a caller can run the module method without a factory instance; a null from the
   * module makes it throw NullPointerException instead of returning.
   */
  public static ApiService provideApiService(NetworkModule module, Retrofit retrofit) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideApiService(retrofit));
  }
}
