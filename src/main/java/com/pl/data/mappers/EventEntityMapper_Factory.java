/*
 * Builds EventEntityMapper objects for Dagger. The factory keeps a Provider of
 * EventDateTimeMapper, which is the same type the EventDateTimeMapper factory produces. Each get()
 * takes a date-time mapper from that provider and passes it to newInstance().
 */
package com.pl.data.mappers;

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
public final class EventEntityMapper_Factory implements Factory<EventEntityMapper> {
  private final Provider<EventDateTimeMapper> dateTimeMapperProvider;

  public EventEntityMapper_Factory(Provider<EventDateTimeMapper> dateTimeMapperProvider) {
    this.dateTimeMapperProvider = dateTimeMapperProvider;
  }

  @Override
  public EventEntityMapper get() {
    // A new EventEntityMapper is constructed on every call. Whether it gets a shared or a fresh
    // date-time mapper depends on how the provider is bound.
    return newInstance(dateTimeMapperProvider.get());
  }

  public static EventEntityMapper_Factory create(
      Provider<EventDateTimeMapper> dateTimeMapperProvider) {
    return new EventEntityMapper_Factory(dateTimeMapperProvider);
  }

  public static EventEntityMapper newInstance(EventDateTimeMapper dateTimeMapper) {
    return new EventEntityMapper(dateTimeMapper);
  }
}
