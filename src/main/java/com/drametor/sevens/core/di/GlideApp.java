package com.drametor.sevens.core.di;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Static entry points that hand back GlideRequests, so callers get the typed request builders
 * without casting.
 */
public final class GlideApp {
  private GlideApp() {}

  /**
   * See {@link com.bumptech.glide.Glide#with(Context)}.
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // The cast only holds while Glide is set up to create GlideRequests as its request manager;
    // otherwise it throws ClassCastException.
    return (GlideRequests) Glide.with(context);
  }

  /**
   * See {@link Glide#with(View)}.
   */
  @NonNull
  public static GlideRequests with(@NonNull View view) {
    // Same cast as with(Context); the request follows the lifecycle of whatever owns the view.
    return (GlideRequests) Glide.with(view);
  }
}
