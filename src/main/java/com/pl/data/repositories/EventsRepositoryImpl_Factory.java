/*
 * Builds EventsRepositoryImpl objects for Dagger's dependency graph: get() pulls an
 * EventsDataStore from the held provider and passes it to newInstance, and create() is the static
 * way to wrap a provider in this factory.
 */
package com.pl.data.repositories;

import com.pl.data.datastores.EventsDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventsRepositoryImpl_Factory implements Factory<EventsRepositoryImpl> {
  /**
   * This provider is kept for the factory's whole lifetime and is asked for a data store on every
   * get() call.
   */
  private final Provider<EventsDataStore> remoteDataStoreProvider;

  public EventsRepositoryImpl_Factory(Provider<EventsDataStore> remoteDataStoreProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public EventsRepositoryImpl get() {
    return newInstance(remoteDataStoreProvider.get());
  }

  public static EventsRepositoryImpl_Factory create(
      Provider<EventsDataStore> remoteDataStoreProvider) {
    return new EventsRepositoryImpl_Factory(remoteDataStoreProvider);
  }

  public static EventsRepositoryImpl newInstance(EventsDataStore remoteDataStore) {
    return new EventsRepositoryImpl(remoteDataStore);
  }
}
