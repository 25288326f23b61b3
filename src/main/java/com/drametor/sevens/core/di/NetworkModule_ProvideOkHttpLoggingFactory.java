package com.drametor.sevens.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the logging interceptor on each get() call by asking the module, with no caching of its
 * own.
 */
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpLoggingFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpLoggingFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Preconditions.e is a dagger.internal helper, so its null check cannot be read here; this
    // factory adds no check of its own.
    return Preconditions.e(
        module.provideOkHttpLogging());
  }

  public static NetworkModule_ProvideOkHttpLoggingFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpLoggingFactory(module);
  }

  /** Proxies {@link NetworkModule#provideOkHttpLogging()}. */
  public static HttpLoggingInterceptor proxyProvideOkHttpLogging(NetworkModule instance) {
    return Preconditions.e(instance.provideOkHttpLogging());
  }
}
