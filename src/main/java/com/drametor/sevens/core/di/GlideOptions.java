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

/**
 * Narrows each chained option method to return GlideOptions, so calls can be chained without
 * losing the subtype.
 */
public final class GlideOptions extends RequestOptions {

  @CheckResult
  @Override
  public @NonNull
  GlideOptions Q() {
    // Every override here only casts the superclass result. This is valid because the superclass
    // returns this or a clone of this, which stays a GlideOptions.
    return (GlideOptions) super.Q();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions R() {
    return (GlideOptions) super.R();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions T() {
    return (GlideOptions) super.T();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions W(int i, int i1) {
    // The two ints are passed through unchanged and in the same order.
    return (GlideOptions) super.W(i, i1);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions X(@DrawableRes int resourceId) {
    return (GlideOptions) super.X(resourceId);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions Y(@NonNull Priority priority) {
    return (GlideOptions) super.Y(priority);
  }

  @CheckResult
  @Override
  public @NonNull
  <Y> GlideOptions c0(@NonNull Option<Y> option, @NonNull Y y) {
    return (GlideOptions) super.c0(option, y);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions d0(@NonNull Key key) {
    return (GlideOptions) super.d0(key);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions e0(float sizeMultiplier) {
    return (GlideOptions) super.e0(sizeMultiplier);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions f0(boolean skipMemoryCache) {
    return (GlideOptions) super.f0(skipMemoryCache);
  }

  @CheckResult
  @Override
  public @NonNull GlideOptions g0(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.g0(transformation);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions k0(boolean skipMemoryCache) {
    return (GlideOptions) super.k0(skipMemoryCache);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions a(@NonNull BaseRequestOptions<?> o) {
    // Merging another options object still returns this type, which GlideRequests.y relies on when
    // it wraps plain RequestOptions.
    return (GlideOptions) super.a(o);
  }

  /**
   * Unlike the other overrides, this one has no CheckResult, so calling it without using the
   * result is not flagged.
   */
  @Override
  public @NonNull
  GlideOptions b() {
    return (GlideOptions) super.b();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions c() {
    return (GlideOptions) super.c();
  }

  @CheckResult
  @Override
  public GlideOptions clone() {
    // A clone of a GlideOptions is a GlideOptions, so the cast cannot fail.
    return (GlideOptions) super.clone();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions e(@NonNull Class<?> clazz) {
    return (GlideOptions) super.e(clazz);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions f(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.f(strategy);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions g(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.g(strategy);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideOptions h(@DrawableRes int resourceId) {
    return (GlideOptions) super.h(resourceId);
  }

  /**
   * Also has no CheckResult, so its result may be ignored.
   */
  @Override
  public @NonNull
  GlideOptions P() {
    return (GlideOptions) super.P();
  }
}
