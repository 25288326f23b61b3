/*
 * Builds TeamStandingsRemoteDataStore instances from two providers. The constructor only stores
 * the providers. Each get call reads the current ApiService and mapper from them and returns a new
 * store. create does the same wiring as the public constructor, and newInstance is the plain
 * constructor call for callers that already hold both values.
 */
package com.pl.data.datastores;

import com.pl.data.mappers.TeamStandingEntityMapper;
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
public final class TeamStandingsRemoteDataStore_Factory implements Factory<TeamStandingsRemoteDataStore> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TeamStandingEntityMapper> teamStandingEntityMapperProvider;

  public TeamStandingsRemoteDataStore_Factory(Provider<ApiService> apiServiceProvider,
      Provider<TeamStandingEntityMapper> teamStandingEntityMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.teamStandingEntityMapperProvider = teamStandingEntityMapperProvider;
  }

  @Override
  public TeamStandingsRemoteDataStore get() {
    // The providers are read here rather than at construction, so nothing is obtained until a
    // store is requested. Arguments follow the store's constructor order: service first, mapper
    // second.
    return newInstance(apiServiceProvider.get(), teamStandingEntityMapperProvider.get());
  }

  public static TeamStandingsRemoteDataStore_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<TeamStandingEntityMapper> teamStandingEntityMapperProvider) {
    return new TeamStandingsRemoteDataStore_Factory(apiServiceProvider, teamStandingEntityMapperProvider);
  }

  public static TeamStandingsRemoteDataStore newInstance(ApiService apiService, TeamStandingEntityMapper teamStandingEntityMapper) {
    return new TeamStandingsRemoteDataStore(apiService, teamStandingEntityMapper);
  }
}
