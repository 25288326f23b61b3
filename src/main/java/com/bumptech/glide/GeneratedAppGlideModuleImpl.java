/*
 * Adapts one SevensAppGlideModule to the form Glide loads: the options, component registration and
 * manifest-parsing flag all pass straight to that instance. No other module class is excluded, and
 * each request manager is built as a GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.drametor.sevens.core.di.GlideRequests;
import com.drametor.sevens.core.di.SevensAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The module Glide looks up by this name: it applies SevensAppGlideModule and makes every request
 * manager a GlideRequests, which GlideApp casts to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Created with this object, so every delegated call reaches the same instance.
   */
  private final SevensAppGlideModule appGlideModule = new SevensAppGlideModule();

  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    // Empty, so no discovered module class is left out.
    return Collections.emptySet();
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // GlideRequests' constructor matches the factory's single method, so each request manager
    // Glide asks for comes out as that subclass.
    return GlideRequests::new;
  }
}
