/*
 * Builds NewsRemoteDataStore instances for Dagger. create only stores the two providers, so
 * nothing is resolved until get(). get() asks for the API service and the news mapper and hands
 * both to newInstance, which calls the constructor. Each get() builds a new store.
 */
package com.pl.data.datastores;

import com.pl.data.mappers.NewsEntityMapper;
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
public final class NewsRemoteDataStore_Factory implements Factory<NewsRemoteDataStore> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<NewsEntityMapper> newsEntityMapperProvider;

  public NewsRemoteDataStore_Factory(Provider<ApiService> apiServiceProvider,
      Provider<NewsEntityMapper> newsEntityMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.newsEntityMapperProvider = newsEntityMapperProvider;
  }

  @Override
  public NewsRemoteDataStore get() {
    // The API service is asked for before the mapper.
    return newInstance(apiServiceProvider.get(), newsEntityMapperProvider.get());
  }

  public static NewsRemoteDataStore_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<NewsEntityMapper> newsEntityMapperProvider) {
    return new NewsRemoteDataStore_Factory(apiServiceProvider, newsEntityMapperProvider);
  }

  // Static, so a caller already holding both dependencies can build a store without providers.
  public static NewsRemoteDataStore newInstance(ApiService apiService, NewsEntityMapper newsEntityMapper) {
    return new NewsRemoteDataStore(apiService, newsEntityMapper);
  }
}
