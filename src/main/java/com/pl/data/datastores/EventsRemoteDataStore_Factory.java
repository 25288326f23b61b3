/*
 * Builds EventsRemoteDataStore instances for Dagger. create only stores the two providers, so
 * nothing is resolved until get(). get() asks for the API service and the event mapper and hands
 * both to newInstance, which calls the constructor. Each get() builds a new store.
 */
package com.pl.data.datastores;

import com.pl.data.mappers.EventEntityMapper;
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
public final class EventsRemoteDataStore_Factory implements Factory<EventsRemoteDataStore> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventEntityMapper> eventEntityMapperProvider;

  public EventsRemoteDataStore_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EventEntityMapper> eventEntityMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.eventEntityMapperProvider = eventEntityMapperProvider;
  }

  @Override
  public EventsRemoteDataStore get() {
    // The API service is asked for before the mapper.
    return newInstance(apiServiceProvider.get(), eventEntityMapperProvider.get());
  }

  public static EventsRemoteDataStore_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EventEntityMapper> eventEntityMapperProvider) {
    return new EventsRemoteDataStore_Factory(apiServiceProvider, eventEntityMapperProvider);
  }

  // Static, so a caller already holding both dependencies can build a store without providers.
  public static EventsRemoteDataStore newInstance(ApiService apiService, EventEntityMapper eventEntityMapper) {
    return new EventsRemoteDataStore(apiService, eventEntityMapper);
  }
}
