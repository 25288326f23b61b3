/*
 * Supplies MatchesRepositoryImpl objects to Dagger through its Factory interface. Each get() takes
 * a MatchesDataStore from the stored provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.pl.data.repositories;

import com.pl.data.datastores.MatchesDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchesRepositoryImpl_Factory implements Factory<MatchesRepositoryImpl> {
  private final Provider<MatchesDataStore> matchesRemoteDataStoreProvider;

  public MatchesRepositoryImpl_Factory(
      Provider<MatchesDataStore> matchesRemoteDataStoreProvider) {
    this.matchesRemoteDataStoreProvider = matchesRemoteDataStoreProvider;
  }

  /**
   * There is no caching here, so each call builds a new repository. Sharing one instance has to
   * come from a scoped provider wrapped around this factory.
   */
  @Override
  public MatchesRepositoryImpl get() {
    return newInstance(matchesRemoteDataStoreProvider.get());
  }

  public static MatchesRepositoryImpl_Factory create(
      Provider<MatchesDataStore> matchesRemoteDataStoreProvider) {
    return new MatchesRepositoryImpl_Factory(matchesRemoteDataStoreProvider);
  }

  /**
   * This is a static path that skips the provider, so callers pass the data store in directly.
   */
  public static MatchesRepositoryImpl newInstance(MatchesDataStore matchesRemoteDataStore) {
    return new MatchesRepositoryImpl(matchesRemoteDataStore);
  }
}
