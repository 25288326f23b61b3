/*
 * Creates VideosRepositoryImpl objects for Dagger: get() takes a VideosDataStore from the stored
 * provider and passes it to newInstance, and create() is the static way to build the factory.
 */
package com.pl.data.repositories;

import com.pl.data.datastores.VideosDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideosRepositoryImpl_Factory implements Factory<VideosRepositoryImpl> {
  private final Provider<VideosDataStore> remoteDataStoreProvider;

  public VideosRepositoryImpl_Factory(Provider<VideosDataStore> remoteDataStoreProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public VideosRepositoryImpl get() {
    return newInstance(remoteDataStoreProvider.get());
  }

  public static VideosRepositoryImpl_Factory create(
      Provider<VideosDataStore> remoteDataStoreProvider) {
    return new VideosRepositoryImpl_Factory(remoteDataStoreProvider);
  }

  /**
   * Callers that already hold a data store can use this to construct the repository directly,
   * without a provider.
   */
  public static VideosRepositoryImpl newInstance(VideosDataStore remoteDataStore) {
    return new VideosRepositoryImpl(remoteDataStore);
  }
}
