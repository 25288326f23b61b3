package com.drametor.sevens.core.di;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Narrows RequestBuilder's chained methods to return GlideRequest, so typed chains keep working
 * after any option call.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

  /**
   * Package-private, so only code in this package, such as GlideRequests.f, creates instances.
   */
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> m0(
      @Nullable RequestListener<TranscodeType> listener) {
    // Each override casts the superclass result. This holds because RequestBuilder returns this or
    // a clone of this, both of which are GlideRequest.
    return (GlideRequest<TranscodeType>) super.m0(listener);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> a(
      @NonNull BaseRequestOptions<?> o) {
    // Options applied here may be any BaseRequestOptions; the cast concerns only the builder, not
    // the options type.
    return (GlideRequest<TranscodeType>) super.a(o);
  }

  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    // Cloning keeps the runtime class, so the result is still a GlideRequest of the same transcode
    // type.
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> e(
      @NonNull Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.e(clazz);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> f(
      @NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.f(strategy);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> g(
      @NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.g(strategy);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> h(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.h(resourceId);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> A0(
      @DrawableRes @Nullable @RawRes Integer resourceId) {
    // A null resource id is accepted and handed to the superclass as it is.
    return (GlideRequest<TranscodeType>) super.A0(resourceId);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> B0(@Nullable Object model) {
    // The model may be null; it is forwarded unchanged.
    return (GlideRequest<TranscodeType>) super.B0(model);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> C0(@Nullable String model) {
    // A null or any other string is forwarded unchanged as the model.
    return (GlideRequest<TranscodeType>) super.C0(model);
  }

  /**
   * No CheckResult here, so ignoring the returned builder is not flagged.
   */
  @Override
  public @NonNull
  GlideRequest<TranscodeType> P() {
    return (GlideRequest<TranscodeType>) super.P();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> Q() {
    return (GlideRequest<TranscodeType>) super.Q();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> R() {
    return (GlideRequest<TranscodeType>) super.R();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> T() {
    return (GlideRequest<TranscodeType>) super.T();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> W(int i, int i1) {
    // The two ints are forwarded in the same order they are received.
    return (GlideRequest<TranscodeType>) super.W(i, i1);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> X(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.X(resourceId);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> Y(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.Y(priority);
  }

  @CheckResult
  @Override
  public @NonNull
  <Y> GlideRequest<TranscodeType> c0(@NonNull Option<Y> option, @NonNull Y y) {
    // The value type Y must match the option's type parameter, which the compiler enforces.
    return (GlideRequest<TranscodeType>) super.c0(option, y);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> d0(@NonNull Key key) {
    return (GlideRequest<TranscodeType>) super.d0(key);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> e0(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.e0(sizeMultiplier);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> f0(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.f0(skipMemoryCache);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequest<TranscodeType> g0(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.g0(transformation);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> k0(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.k0(skipMemoryCache);
  }
}
