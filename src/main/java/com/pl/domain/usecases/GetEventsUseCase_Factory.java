/*
 * Creates GetEventsUseCase objects from a Transformer over a Collection of EventEntity and an
 * EventsRepository. get() pulls the transformer first and the repository second from their
 * providers and passes them to newInstance. create() only captures the providers, so resolving
 * them waits until get() is called.
 */
package com.pl.domain.usecases;

import com.pl.domain.common.Transformer;
import com.pl.domain.entities.EventEntity;
import com.pl.domain.repositories.EventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Collection;

import javax.inject.Provider;

@DaggerGenerated
public final class GetEventsUseCase_Factory implements Factory<GetEventsUseCase> {
  /**
   * Because Dagger matches on the whole parameterized type, this needs a binding for
   * Transformer<Collection<EventEntity>>. A Transformer<EventEntity> binding does not satisfy it.
   */
  private final Provider<Transformer<Collection<EventEntity>>> transformerProvider;

  private final Provider<EventsRepository> repositoryProvider;

  public GetEventsUseCase_Factory(
      Provider<Transformer<Collection<EventEntity>>> transformerProvider,
      Provider<EventsRepository> repositoryProvider) {
    this.transformerProvider = transformerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call produces a fresh use case with newly resolved dependencies.
   */
  @Override
  public GetEventsUseCase get() {
    return newInstance(transformerProvider.get(), repositoryProvider.get());
  }

  public static GetEventsUseCase_Factory create(
      Provider<Transformer<Collection<EventEntity>>> transformerProvider,
      Provider<EventsRepository> repositoryProvider) {
    return new GetEventsUseCase_Factory(transformerProvider, repositoryProvider);
  }

  public static GetEventsUseCase newInstance(
      Transformer<Collection<EventEntity>> transformer, EventsRepository repository) {
    return new GetEventsUseCase(transformer, repository);
  }
}
