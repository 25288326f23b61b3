/*
 * Builds VideoEntityMapper objects for Dagger. The factory holds a Provider of TagValueMapper, the
 * same dependency the news mapper factory uses. Each get() takes a tag mapper from it and passes
 * it to newInstance().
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
public final class VideoEntityMapper_Factory implements Factory<VideoEntityMapper> {
  private final Provider<TagValueMapper> tagValueMapperProvider;

  public VideoEntityMapper_Factory(Provider<TagValueMapper> tagValueMapperProvider) {
    this.tagValueMapperProvider = tagValueMapperProvider;
  }

  @Override
  public VideoEntityMapper get() {
    // A new VideoEntityMapper is built on every call. Whether it shares its tag mapper with other
    // mappers depends on the provider's binding.
    return newInstance(tagValueMapperProvider.get());
  }

  public static VideoEntityMapper_Factory create(Provider<TagValueMapper> tagValueMapperProvider) {
    return new VideoEntityMapper_Factory(tagValueMapperProvider);
  }

  public static VideoEntityMapper newInstance(TagValueMapper tagValueMapper) {
    return new VideoEntityMapper(tagValueMapper);
  }
}
