/*
 * Builds MatchesEntityMapper objects for Dagger from two dependencies, a DateTimeMapper and a
 * MatchStatusEntityMapper. Their own factories are shown alongside. create() stores one provider
 * for each, and get() takes a value from both and passes the values to newInstance(), which calls
 * the constructor.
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
public final class MatchesEntityMapper_Factory implements Factory<MatchesEntityMapper> {
  private final Provider<DateTimeMapper> dateMapperProvider;

  private final Provider<MatchStatusEntityMapper> matchStatusEntityMapperProvider;

  public MatchesEntityMapper_Factory(Provider<DateTimeMapper> dateMapperProvider,
      Provider<MatchStatusEntityMapper> matchStatusEntityMapperProvider) {
    this.dateMapperProvider = dateMapperProvider;
    this.matchStatusEntityMapperProvider = matchStatusEntityMapperProvider;
  }

  @Override
  public MatchesEntityMapper get() {
    // The providers are queried left to right, the date mapper first, and a new
    // MatchesEntityMapper is built on every call.
    return newInstance(dateMapperProvider.get(), matchStatusEntityMapperProvider.get());
  }

  public static MatchesEntityMapper_Factory create(Provider<DateTimeMapper> dateMapperProvider,
      Provider<MatchStatusEntityMapper> matchStatusEntityMapperProvider) {
    return new MatchesEntityMapper_Factory(dateMapperProvider, matchStatusEntityMapperProvider);
  }

  // The argument order must match the MatchesEntityMapper constructor: date mapper first, then the
  // match-status mapper.
  public static MatchesEntityMapper newInstance(DateTimeMapper dateMapper,
      MatchStatusEntityMapper matchStatusEntityMapper) {
    return new MatchesEntityMapper(dateMapper, matchStatusEntityMapper);
  }
}
