/*
 * Builds PlayerStatsRemoteDataStore instances for Dagger. create only stores the two providers, so
 * nothing is resolved until get(). get() asks for the API service and the player-stats mapper and
 * hands both to newInstance, which calls the constructor. Each get() builds a new store.
 */
package com.pl.data.datastores;

import com.pl.data.mappers.PlayerStatsRootEntityMapper;
import com.pl.data.network.ApiService;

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
public final class PlayerStatsRemoteDataStore_Factory implements Factory<PlayerStatsRemoteDataStore> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PlayerStatsRootEntityMapper> playerStatsRootEntityMapperProvider;

  public PlayerStatsRemoteDataStore_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PlayerStatsRootEntityMapper> playerStatsRootEntityMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.playerStatsRootEntityMapperProvider = playerStatsRootEntityMapperProvider;
  }

  @Override
  public PlayerStatsRemoteDataStore get() {
    // The API service is asked for before the mapper; if either provider throws, no store is
    // built.
    return newInstance(apiServiceProvider.get(), playerStatsRootEntityMapperProvider.get());
  }

  public static PlayerStatsRemoteDataStore_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PlayerStatsRootEntityMapper> playerStatsRootEntityMapperProvider) {
    return new PlayerStatsRemoteDataStore_Factory(apiServiceProvider, playerStatsRootEntityMapperProvider);
  }

  // Static, so a caller already holding both dependencies can build a store without providers.
  public static PlayerStatsRemoteDataStore newInstance(ApiService apiService, PlayerStatsRootEntityMapper playerStatsRootEntityMapper) {
    return new PlayerStatsRemoteDataStore(apiService, playerStatsRootEntityMapper);
  }
}
