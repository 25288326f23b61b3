package com.drametor.sevens.core.di;

import android.graphics.Paint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DecorationModule_ProvideEmptyPaintFactory implements Factory<Paint> {
  private DecorationModule module;

  @Override
  public Paint get() {
    // The module field is never set in this class, so get() depends on it being set somewhere else
    // first.
    return proxyProvideEmptyPaint(module);
  }

  public static Paint proxyProvideEmptyPaint(DecorationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaint());
  }
}
