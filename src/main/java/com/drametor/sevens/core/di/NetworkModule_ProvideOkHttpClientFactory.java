/*
 * Supplies an OkHttpClient by fetching an HttpLoggingInterceptor from its provider and passing it
 * to NetworkModule.provideOkHttpClient. No client is kept here, so each get call repeats the fetch
 * and the module call.
 */
package com.drametor.sevens.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Read in get, so the interceptor is requested from its provider only when a client is
   * requested.
   */
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, interceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  /**
   * Static entry used by get; a null client from the module throws NullPointerException rather
   * than reaching callers.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule module,
      HttpLoggingInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(interceptor));
  }
}
