/*
 * Creates PlayerStatsRepositoryImpl objects for Dagger's graph. get() obtains a
 * PlayerStatsDataStore from the held provider and passes it to newInstance, and create() is the
 * static entry that wraps a provider into this factory.
 */
package com.pl.data.repositories;

import com.pl.data.datastores.PlayerStatsDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerStatsRepositoryImpl_Factory implements Factory<PlayerStatsRepositoryImpl> {
  private final Provider<PlayerStatsDataStore> remoteDataStoreProvider;

  public PlayerStatsRepositoryImpl_Factory(
      Provider<PlayerStatsDataStore> remoteDataStoreProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  /**
   * A new repository is built on every call because neither the provider result nor the instance
   * is stored.
   */
  @Override
  public PlayerStatsRepositoryImpl get() {
    return newInstance(remoteDataStoreProvider.get());
  }

  /**
   * This only stores the provider. No data store is requested until get() runs.
   */
  public static PlayerStatsRepositoryImpl_Factory create(
      Provider<PlayerStatsDataStore> remoteDataStoreProvider) {
    return new PlayerStatsRepositoryImpl_Factory(remoteDataStoreProvider);
  }

  public static PlayerStatsRepositoryImpl newInstance(PlayerStatsDataStore remoteDataStore) {
    return new PlayerStatsRepositoryImpl(remoteDataStore);
  }
}
