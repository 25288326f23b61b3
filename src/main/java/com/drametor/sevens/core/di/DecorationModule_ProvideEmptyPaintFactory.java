/*
 * Dagger factory that supplies a Paint from DecorationModule.providePaint, needing nothing but the
 * module itself. Each get() calls the module method again, and a null result is rejected by
 * checkNotNullFromProvides.
 */
package com.drametor.sevens.core.di;

import android.graphics.Paint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DecorationModule_ProvideEmptyPaintFactory implements Factory<Paint> {
  private DecorationModule module;

  public DecorationModule_ProvideEmptyPaintFactory(DecorationModule module) {
    this.module = module;
  }

  @Override
  public Paint get() {
    // The module field is set by the constructor.
    return proxyProvideEmptyPaint(module);
  }

  public static Paint proxyProvideEmptyPaint(DecorationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaint());
  }
}
