/*
 * Builds MatchesRemoteDataStore instances for Dagger. create only stores the two providers, so
 * nothing is resolved until get(). get() asks for the API service and the matches mapper and hands
 * both to newInstance, which calls the constructor. Each get() builds a new store.
 */
package com.pl.data.datastores;

import com.pl.data.mappers.MatchesEntityMapper;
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
public final class MatchesRemoteDataStore_Factory implements Factory<MatchesRemoteDataStore> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MatchesEntityMapper> matchesEntityMapperProvider;

  public MatchesRemoteDataStore_Factory(Provider<ApiService> apiServiceProvider,
      Provider<MatchesEntityMapper> matchesEntityMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.matchesEntityMapperProvider = matchesEntityMapperProvider;
  }

  @Override
  public MatchesRemoteDataStore get() {
    // The API service is asked for before the mapper.
    return newInstance(apiServiceProvider.get(), matchesEntityMapperProvider.get());
  }

  public static MatchesRemoteDataStore_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<MatchesEntityMapper> matchesEntityMapperProvider) {
    return new MatchesRemoteDataStore_Factory(apiServiceProvider, matchesEntityMapperProvider);
  }

  // Static, so a caller already holding both dependencies can build a store without providers.
  public static MatchesRemoteDataStore newInstance(ApiService apiService, MatchesEntityMapper matchesEntityMapper) {
    return new MatchesRemoteDataStore(apiService, matchesEntityMapper);
  }
}
