/*
 * Supplies a Retrofit instance by taking an OkHttpClient, a CallAdapter.Factory and a
 * GsonConverterFactory from three providers and passing them to NetworkModule.provideRetrofit. The
 * module and the providers are fixed at construction. Each get call reads all three providers
 * again. The static proxy runs the same module call with values the caller has already resolved,
 * so it needs no factory instance. Both paths reject a null result from the module.
 */
package com.drametor.sevens.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
public final class NetworkModule_ProvideDrametorRetrofitFactory implements Factory<Retrofit> {
  /**
   * The module whose provideRetrofit does the actual building; this class only gathers its
   * arguments.
   */
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public NetworkModule_ProvideDrametorRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are read left to right, client first, on every call, and provideRetrofit
    // runs each time. Whether repeated calls share one Retrofit depends on the module and any
    // scoping around this factory. A null from the module makes checkNotNullFromProvides throw
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(
        module.provideRetrofit(okHttpClientProvider.get(), callAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get()));
  }

  /**
   * Static entry point equal to the constructor, so callers can build the factory without naming
   * the constructor.
   */
  public static NetworkModule_ProvideDrametorRetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideDrametorRetrofitFactory(
        module, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  /** Proxies {@link NetworkModule#provideRetrofit(OkHttpClient, CallAdapter.Factory, GsonConverterFactory)}. */
  public static Retrofit proxyProvideDrametorRetrofit(
      NetworkModule instance,
      OkHttpClient okHttpClient,
      CallAdapter.Factory callAdapterFactory,
      GsonConverterFactory gsonConverterFactory) {
    // Same null check as get, but with arguments in hand, so no provider lookups happen here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, callAdapterFactory, gsonConverterFactory));
  }
}
