/*
 * Builds GetEventUseCase objects from two dependencies: a Transformer of EventEntity and an
 * EventsRepository. get() resolves the transformer provider first and the repository provider
 * second, then hands both to newInstance in the constructor's argument order. create() stores the
 * two providers without resolving either of them.
 */
package com.pl.domain.usecases;

import com.pl.domain.common.Transformer;
import com.pl.domain.entities.EventEntity;
import com.pl.domain.repositories.EventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetEventUseCase_Factory implements Factory<GetEventUseCase> {
  /**
   * Dagger keys this binding on the full generic type Transformer<EventEntity>, so it is distinct
   * from a transformer over a collection of events.
   */
  private final Provider<Transformer<EventEntity>> transformerProvider;

  private final Provider<EventsRepository> repositoryProvider;

  public GetEventUseCase_Factory(Provider<Transformer<EventEntity>> transformerProvider,
      Provider<EventsRepository> repositoryProvider) {
    this.transformerProvider = transformerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call resolves both providers again and builds a new use case. Nothing is cached between
   * calls.
   */
  @Override
  public GetEventUseCase get() {
    return newInstance(transformerProvider.get(), repositoryProvider.get());
  }

  public static GetEventUseCase_Factory create(
      Provider<Transformer<EventEntity>> transformerProvider,
      Provider<EventsRepository> repositoryProvider) {
    return new GetEventUseCase_Factory(transformerProvider, repositoryProvider);
  }

  public static GetEventUseCase newInstance(Transformer<EventEntity> transformer,
      EventsRepository repository) {
    return new GetEventUseCase(transformer, repository);
  }
}
