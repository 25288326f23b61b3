/*
 * Hands out the HttpLoggingInterceptor built by NetworkModule.provideHttpLoggingInterceptor,
 * either through get on an instance that holds the module or through the static proxy that takes
 * the module as an argument.
 */
package com.drametor.sevens.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class NetworkModule_ProvideOkHttpLoggingFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpLoggingFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Preconditions.checkNotNullFromProvides rejects a null from the module; this
    // factory adds no check of its own.
    return Preconditions.checkNotNullFromProvides(
        module.provideHttpLoggingInterceptor());
  }

  /**
   * Static equivalent of the constructor; the module is stored and not called until get.
   */
  public static NetworkModule_ProvideOkHttpLoggingFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpLoggingFactory(module);
  }

  /** Proxies {@link NetworkModule#provideHttpLoggingInterceptor()}. */
  public static HttpLoggingInterceptor proxyProvideOkHttpLogging(NetworkModule instance) {
    // Same module call and null check as get, usable without creating a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
