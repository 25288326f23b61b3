/*
 * Builds PlayerStatsRootEntityMapper objects for Dagger. This links the chain in which
 * PlayerStatEntityMapper feeds this mapper, and this mapper in turn feeds both live-blog
 * deserializers. Each get() takes a PlayerStatEntityMapper from the stored provider and passes it
 * to newInstance().
 */
package com.pl.data.mappers;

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
public final class PlayerStatsRootEntityMapper_Factory implements Factory<PlayerStatsRootEntityMapper> {
  private final Provider<PlayerStatEntityMapper> playerStatEntityMapperProvider;

  public PlayerStatsRootEntityMapper_Factory(
      Provider<PlayerStatEntityMapper> playerStatEntityMapperProvider) {
    this.playerStatEntityMapperProvider = playerStatEntityMapperProvider;
  }

  @Override
  public PlayerStatsRootEntityMapper get() {
    // A new root mapper is built on every call. Whether the inner stat mapper is shared depends on
    // the provider's binding.
    return newInstance(playerStatEntityMapperProvider.get());
  }

  public static PlayerStatsRootEntityMapper_Factory create(
      Provider<PlayerStatEntityMapper> playerStatEntityMapperProvider) {
    return new PlayerStatsRootEntityMapper_Factory(playerStatEntityMapperProvider);
  }

  public static PlayerStatsRootEntityMapper newInstance(
      PlayerStatEntityMapper playerStatEntityMapper) {
    return new PlayerStatsRootEntityMapper(playerStatEntityMapper);
  }
}
