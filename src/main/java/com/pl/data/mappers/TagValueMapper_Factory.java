/*
 * Supplies TagValueMapper objects to Dagger through one stateless factory. The news and video
 * mappers both take this type, and every get() builds a new instance.
 */
package com.pl.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TagValueMapper_Factory implements Factory<TagValueMapper> {
  @Override
  public TagValueMapper get() {
    return newInstance();
  }

  public static TagValueMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagValueMapper newInstance() {
    return new TagValueMapper();
  }

  // The JVM initializes this holder only on first use by create(), so the one factory is built
  // lazily.
  private static final class InstanceHolder {
    private static final TagValueMapper_Factory INSTANCE = new TagValueMapper_Factory();
  }
}
