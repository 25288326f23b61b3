/*
 * Creates NewsRepositoryImpl objects for Dagger: get() asks the held provider for a NewsDataStore
 * and forwards it to newInstance, and create() builds the factory from that provider.
 */
package com.pl.data.repositories;

import com.pl.data.datastores.NewsDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  private final Provider<NewsDataStore> remoteDataStoreProvider;

  public NewsRepositoryImpl_Factory(Provider<NewsDataStore> remoteDataStoreProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  /**
   * Each call both reads the provider and runs the constructor again. No null check is made before
   * the value is passed on.
   */
  @Override
  public NewsRepositoryImpl get() {
    return newInstance(remoteDataStoreProvider.get());
  }

  public static NewsRepositoryImpl_Factory create(
      Provider<NewsDataStore> remoteDataStoreProvider) {
    return new NewsRepositoryImpl_Factory(remoteDataStoreProvider);
  }

  public static NewsRepositoryImpl newInstance(NewsDataStore remoteDataStore) {
    return new NewsRepositoryImpl(remoteDataStore);
  }
}
