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
 * Extends Glide's RequestBuilder so that every chained call on a load request returns GlideRequest
 * with the same transcode type. GlideRequests.as creates each instance, and its asBitmap,
 * asDrawable and load methods cast to this class; the overrides here keep that type through the
 * chain by calling the superclass and casting its result. TranscodeType is the resource class the
 * request produces, such as Bitmap or Drawable.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

  /**
   * Package-private, so only code in this package can create instances; GlideRequests.as does.
   */
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Adds listener beside those already registered rather than replacing them; a null listener is
   * ignored.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  /**
   * Merges o's settings over this request's current options, so option calls made after apply
   * override what it set.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> apply(
      @NonNull BaseRequestOptions<?> o) {
    return (GlideRequest<TranscodeType>) super.apply(o);
  }

  /**
   * The clone keeps the runtime class, so the cast holds and one configured request can be
   * branched into two.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  /**
   * clazz is the class the data is decoded to before it is transcoded to TranscodeType.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> decode(
      @NonNull Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  /**
   * Chooses whether source data, decoded resources, both or neither are written to the disk cache.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> diskCacheStrategy(
      @NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> downsample(
      @NonNull DownsampleStrategy strategy) {
    // Chooses how the decoded image is scaled down to the target size.
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  /**
   * resourceId is the drawable shown when the load fails.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> load(
      @DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> load(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> load(@Nullable String model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  public @NonNull
  GlideRequest<TranscodeType> lock() {
    return (GlideRequest<TranscodeType>) super.lock();
  }

  /**
   * Optional variants skip resource types without a registered transformation instead of failing.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  /**
   * i is the target width and i1 the height; override(200, 100) fits the result to 200 by 100
   * pixels.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> override(int i, int i1) {
    return (GlideRequest<TranscodeType>) super.override(i, i1);
  }

  /**
   * resourceId names the drawable shown while the load runs.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  /**
   * Stores y under the typed key option, so the value type matches the option at compile time.
   */
  @CheckResult
  @Override
  public @NonNull
  <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  /**
   * key joins the cache key, so changing it makes an earlier cached result miss.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> signature(@NonNull Key key) {
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  /**
   * Accepts 0 to 1; 0.5 on a 200 by 100 target loads at 100 by 50, and a value outside the range
   * throws IllegalArgumentException.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequest<TranscodeType> transform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  /**
   * Despite its name, the flag is forwarded to useAnimationPool and does not touch the memory
   * cache.
   */
  @CheckResult
  @Override
  public @NonNull
  GlideRequest<TranscodeType> useAnimationPool(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(skipMemoryCache);
  }
}
