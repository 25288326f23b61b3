/*
 * Builds TeamStandingsRepositoryImpl objects for Dagger: get() draws a TeamStandingsDataStore from
 * the stored provider and hands it to newInstance, which invokes the constructor. create() wraps a
 * provider into a new factory.
 */
package com.pl.data.repositories;

import com.pl.data.datastores.TeamStandingsDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamStandingsRepositoryImpl_Factory implements Factory<TeamStandingsRepositoryImpl> {
  private final Provider<TeamStandingsDataStore> remoteDataStoreProvider;

  public TeamStandingsRepositoryImpl_Factory(
      Provider<TeamStandingsDataStore> remoteDataStoreProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  /**
   * The provider is resolved lazily here, at each call, and not when the factory is created. Every
   * call returns a separate repository.
   */
  @Override
  public TeamStandingsRepositoryImpl get() {
    return newInstance(remoteDataStoreProvider.get());
  }

  public static TeamStandingsRepositoryImpl_Factory create(
      Provider<TeamStandingsDataStore> remoteDataStoreProvider) {
    return new TeamStandingsRepositoryImpl_Factory(remoteDataStoreProvider);
  }

  public static TeamStandingsRepositoryImpl newInstance(TeamStandingsDataStore remoteDataStore) {
    return new TeamStandingsRepositoryImpl(remoteDataStore);
  }
}
