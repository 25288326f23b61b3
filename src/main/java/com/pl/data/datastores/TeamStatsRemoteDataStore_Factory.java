/*
 * Builds TeamStatsRemoteDataStore instances from an ApiService provider and a
 * TeamStatsRootEntityMapper provider. The providers are kept as given, and both are read only when
 * get runs, so every get yields a new store built from their current values. create wraps the
 * public constructor, and newInstance builds a store straight from the two dependencies without
 * providers.
 */
package com.pl.data.datastores;

import com.pl.data.mappers.TeamStatsRootEntityMapper;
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
public final class TeamStatsRemoteDataStore_Factory implements Factory<TeamStatsRemoteDataStore> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TeamStatsRootEntityMapper> teamStatsRootEntityMapperProvider;

  public TeamStatsRemoteDataStore_Factory(Provider<ApiService> apiServiceProvider,
      Provider<TeamStatsRootEntityMapper> teamStatsRootEntityMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.teamStatsRootEntityMapperProvider = teamStatsRootEntityMapperProvider;
  }

  @Override
  public TeamStatsRemoteDataStore get() {
    // Argument order mirrors the store's constructor: service, then mapper. Each call builds a new
    // store; none is cached here.
    return newInstance(apiServiceProvider.get(), teamStatsRootEntityMapperProvider.get());
  }

  public static TeamStatsRemoteDataStore_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<TeamStatsRootEntityMapper> teamStatsRootEntityMapperProvider) {
    return new TeamStatsRemoteDataStore_Factory(apiServiceProvider, teamStatsRootEntityMapperProvider);
  }

  public static TeamStatsRemoteDataStore newInstance(ApiService apiService, TeamStatsRootEntityMapper teamStatsRootEntityMapper) {
    return new TeamStatsRemoteDataStore(apiService, teamStatsRootEntityMapper);
  }
}
