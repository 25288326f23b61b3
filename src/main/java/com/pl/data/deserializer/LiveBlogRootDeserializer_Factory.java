/*
 * Builds LiveBlogRootDeserializer objects for Dagger. create() stores a Provider of
 * PlayerStatsRootEntityMapper, and each get() takes a mapper from it and passes it to
 * newInstance(), which calls the deserializer's constructor.
 */
package com.pl.data.deserializer;

import com.pl.data.mappers.PlayerStatsRootEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveBlogRootDeserializer_Factory implements Factory<LiveBlogRootDeserializer> {
  private final Provider<PlayerStatsRootEntityMapper> playerStatsRootEntityMapperProvider;

  public LiveBlogRootDeserializer_Factory(
      Provider<PlayerStatsRootEntityMapper> playerStatsRootEntityMapperProvider) {
    this.playerStatsRootEntityMapperProvider = playerStatsRootEntityMapperProvider;
  }

  @Override
  public LiveBlogRootDeserializer get() {
    // A new deserializer is built on every call. Whether the mapper is shared between
    // deserializers depends on how the stored provider is bound.
    return newInstance(playerStatsRootEntityMapperProvider.get());
  }

  public static LiveBlogRootDeserializer_Factory create(
      Provider<PlayerStatsRootEntityMapper> playerStatsRootEntityMapperProvider) {
    return new LiveBlogRootDeserializer_Factory(playerStatsRootEntityMapperProvider);
  }

  // Takes an already-built mapper, so it can construct a deserializer without going through a
  // provider.
  public static LiveBlogRootDeserializer newInstance(
      PlayerStatsRootEntityMapper playerStatsRootEntityMapper) {
    return new LiveBlogRootDeserializer(playerStatsRootEntityMapper);
  }
}
