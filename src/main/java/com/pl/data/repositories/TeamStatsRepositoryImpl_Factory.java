/*
 * Supplies TeamStatsRepositoryImpl objects to Dagger's graph. get() resolves a TeamStatsDataStore
 * through the held provider and passes it to newInstance, and create() constructs the factory
 * around a given provider.
 */
package com.pl.data.repositories;

import com.pl.data.datastores.TeamStatsDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamStatsRepositoryImpl_Factory implements Factory<TeamStatsRepositoryImpl> {
  private final Provider<TeamStatsDataStore> remoteDataStoreProvider;

  public TeamStatsRepositoryImpl_Factory(Provider<TeamStatsDataStore> remoteDataStoreProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  /**
   * The factory keeps no state besides the provider, so repeated calls each yield a new repository
   * built from whatever the provider returns then.
   */
  @Override
  public TeamStatsRepositoryImpl get() {
    return newInstance(remoteDataStoreProvider.get());
  }

  public static TeamStatsRepositoryImpl_Factory create(
      Provider<TeamStatsDataStore> remoteDataStoreProvider) {
    return new TeamStatsRepositoryImpl_Factory(remoteDataStoreProvider);
  }

  public static TeamStatsRepositoryImpl newInstance(TeamStatsDataStore remoteDataStore) {
    return new TeamStatsRepositoryImpl(remoteDataStore);
  }
}
