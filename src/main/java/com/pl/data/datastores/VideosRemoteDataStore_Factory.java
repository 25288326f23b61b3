/*
 * Builds VideosRemoteDataStore instances from an ApiService provider and a VideoEntityMapper
 * provider. Construction just keeps the providers. get reads both on each call and hands them to
 * newInstance, which calls the store's constructor. create offers the same wiring as a static
 * call.
 */
package com.pl.data.datastores;

import com.pl.data.mappers.VideoEntityMapper;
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
public final class VideosRemoteDataStore_Factory implements Factory<VideosRemoteDataStore> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<VideoEntityMapper> videoEntityMapperProvider;

  public VideosRemoteDataStore_Factory(Provider<ApiService> apiServiceProvider,
      Provider<VideoEntityMapper> videoEntityMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.videoEntityMapperProvider = videoEntityMapperProvider;
  }

  @Override
  public VideosRemoteDataStore get() {
    // Both providers are asked here on every request, so the lookup is deferred until a store is
    // actually needed.
    return newInstance(apiServiceProvider.get(), videoEntityMapperProvider.get());
  }

  public static VideosRemoteDataStore_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<VideoEntityMapper> videoEntityMapperProvider) {
    return new VideosRemoteDataStore_Factory(apiServiceProvider, videoEntityMapperProvider);
  }

  public static VideosRemoteDataStore newInstance(ApiService apiService, VideoEntityMapper videoEntityMapper) {
    return new VideosRemoteDataStore(apiService, videoEntityMapper);
  }
}
