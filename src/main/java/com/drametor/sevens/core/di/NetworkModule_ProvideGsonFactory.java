/*
 * Supplies the Gson instance by fetching the live blog root and item deserializers from their
 * providers and passing both to NetworkModule.provideGson. The root provider is called before the
 * item provider, since Java evaluates arguments left to right. get keeps no result, so every call
 * repeats both fetches and the module call.
 */
package com.drametor.sevens.core.di;

import com.google.gson.Gson;
import com.pl.data.deserializer.LiveBlogItemDeserializer;
import com.pl.data.deserializer.LiveBlogRootDeserializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  /**
   * Only stored here; neither deserializer provider is read until get runs.
   */
  private final Provider<LiveBlogRootDeserializer> rootDeserializerProvider;

  private final Provider<LiveBlogItemDeserializer> itemDeserializerProvider;

  public NetworkModule_ProvideGsonFactory(NetworkModule module,
      Provider<LiveBlogRootDeserializer> rootDeserializerProvider,
      Provider<LiveBlogItemDeserializer> itemDeserializerProvider) {
    this.module = module;
    this.rootDeserializerProvider = rootDeserializerProvider;
    this.itemDeserializerProvider = itemDeserializerProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, rootDeserializerProvider.get(), itemDeserializerProvider.get());
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module,
      Provider<LiveBlogRootDeserializer> rootDeserializerProvider,
      Provider<LiveBlogItemDeserializer> itemDeserializerProvider) {
    return new NetworkModule_ProvideGsonFactory(module, rootDeserializerProvider, itemDeserializerProvider);
  }

  /**
   * Also callable directly with ready deserializers; a null Gson from the module throws
   * NullPointerException.
   */
  public static Gson provideGson(NetworkModule module, LiveBlogRootDeserializer rootDeserializer,
      LiveBlogItemDeserializer itemDeserializer) {
    return Preconditions.checkNotNullFromProvides(module.provideGson(rootDeserializer, itemDeserializer));
  }
}
