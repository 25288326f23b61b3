/*
 * Builds LiveBlogItemDeserializer objects for Dagger. create() stores a Provider of
 * PlayerStatsRootEntityMapper, and each get() takes a mapper from that provider and passes it to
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
public final class LiveBlogItemDeserializer_Factory implements Factory<LiveBlogItemDeserializer> {
  private final Provider<PlayerStatsRootEntityMapper> playerStatsRootEntityMapperProvider;

  public LiveBlogItemDeserializer_Factory(
      Provider<PlayerStatsRootEntityMapper> playerStatsRootEntityMapperProvider) {
    this.playerStatsRootEntityMapperProvider = playerStatsRootEntityMapperProvider;
  }

  @Override
  public LiveBlogItemDeserializer get() {
    // The provider is asked again on every call and a new deserializer is built each time. Whether
    // deserializers share one mapper depends on how that provider is bound.
    return newInstance(playerStatsRootEntityMapperProvider.get());
  }

  public static LiveBlogItemDeserializer_Factory create(
      Provider<PlayerStatsRootEntityMapper> playerStatsRootEntityMapperProvider) {
    return new LiveBlogItemDeserializer_Factory(playerStatsRootEntityMapperProvider);
  }

  // Takes an already-built mapper, so it can construct a deserializer without going through a
  // provider.
  public static LiveBlogItemDeserializer newInstance(
      PlayerStatsRootEntityMapper playerStatsRootEntityMapper) {
    return new LiveBlogItemDeserializer(playerStatsRootEntityMapper);
  }
}
