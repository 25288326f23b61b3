/*
 * Extends Glide's RequestOptions so that every chained option call returns GlideOptions instead of
 * the base type. Each override calls the superclass and casts its result; the cast holds because
 * the superclass returns this object or a clone of it, and both are GlideOptions.
 * GlideRequests.setRequestOptions turns plain RequestOptions into this class through apply, so the
 * manager's stored options keep this type.
 */
package com.drametor.sevens.core.di;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions {

  /**
   * The optional variants apply the transformation only to resource types that have one registered
   * and skip the others instead of failing; centerCrop below is the strict form.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  /**
   * i is the target width and i1 the target height in pixels; override(200, 100) decodes to fit
   * 200 by 100 instead of the view's size.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideOptions override(int i, int i1) {
    return (GlideOptions) super.override(i, i1);
  }

  /**
   * resourceId names the drawable shown while the load runs.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideOptions placeholder(@DrawableRes int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  /**
   * Stores y under the typed key option, so the value's type matches the option's declared type at
   * compile time.
   */
  @CheckResult
  @Override
  public @NonNull
  <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y y) {
    return (GlideOptions) super.set(option, y);
  }

  /**
   * key becomes part of the cache key, so a changed key makes an earlier cached result miss.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideOptions signature(@NonNull Key key) {
    return (GlideOptions) super.signature(key);
  }

  /**
   * Scales the target size; Glide accepts 0 to 1, so 0.5 on a 200 by 100 target loads at 100 by
   * 50, and a value outside that range throws IllegalArgumentException.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideOptions sizeMultiplier(float sizeMultiplier) {
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @CheckResult
  @Override
  public @NonNull GlideOptions transform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  /**
   * Despite its name, the flag goes to useAnimationPool and controls pooling of animation
   * resources, not the memory cache.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideOptions useAnimationPool(boolean skipMemoryCache) {
    return (GlideOptions) super.useAnimationPool(skipMemoryCache);
  }

  /**
   * Copies the settings made in o over these; GlideRequests uses this on a fresh GlideOptions to
   * convert plain options.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
    return (GlideOptions) super.apply(o);
  }

  @Override
  public @NonNull
  GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  /**
   * The clone keeps the runtime class, so a copy of a GlideOptions is a GlideOptions and the cast
   * holds.
   */
  @CheckResult
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions decode(@NonNull Class<?> clazz) {
    return (GlideOptions) super.decode(clazz);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  /**
   * resourceId is the drawable shown when the load fails.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideOptions error(@DrawableRes int resourceId) {
    return (GlideOptions) super.error(resourceId);
  }

  /**
   * Locks these options, so later modifying calls throw IllegalStateException unless autoClone was
   * used.
   */
  @Override
  public @NonNull
  GlideOptions lock() {
    return (GlideOptions) super.lock();
  }
}
