/*
 * Builds GetVideoUseCase objects from a Transformer of VideoEntity and a VideosRepository. get()
 * resolves the transformer provider and then the repository provider and hands both to newInstance
 * in constructor order. create() wraps the providers without resolving either.
 */
package com.pl.domain.usecases;

import com.pl.domain.common.Transformer;
import com.pl.domain.entities.VideoEntity;
import com.pl.domain.repositories.VideosRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetVideoUseCase_Factory implements Factory<GetVideoUseCase> {
  /**
   * The binding is keyed on Transformer<VideoEntity>, the single-video transformer type, and must
   * be available in the graph for get() to succeed.
   */
  private final Provider<Transformer<VideoEntity>> transformerProvider;

  private final Provider<VideosRepository> repositoryProvider;

  public GetVideoUseCase_Factory(Provider<Transformer<VideoEntity>> transformerProvider,
      Provider<VideosRepository> repositoryProvider) {
    this.transformerProvider = transformerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No instance is kept between calls, so each call yields a new use case.
   */
  @Override
  public GetVideoUseCase get() {
    return newInstance(transformerProvider.get(), repositoryProvider.get());
  }

  public static GetVideoUseCase_Factory create(
      Provider<Transformer<VideoEntity>> transformerProvider,
      Provider<VideosRepository> repositoryProvider) {
    return new GetVideoUseCase_Factory(transformerProvider, repositoryProvider);
  }

  /**
   * Callers that already hold both dependencies can construct the use case here directly, without
   * going through the providers.
   */
  public static GetVideoUseCase newInstance(Transformer<VideoEntity> transformer,
      VideosRepository repository) {
    return new GetVideoUseCase(transformer, repository);
  }
}
