/*
 * Wraps the view tree of R.layout.layout_loading in an object that holds typed references to its
 * RelativeLayout root and four child views. inflate builds the tree and hands it to bind. A caller
 * that already has the tree can call bind directly. bind looks each view up once by id, so later
 * code reads the fields instead of searching again. If any id is absent it throws before an
 * instance exists, so a binding never holds a null field.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView layoutLoadingNoContent;

  @NonNull
  public final ProgressBar layoutLoadingPb;

  @NonNull
  public final TextView layoutLoadingRetryButton;

  @NonNull
  public final LinearLayout layoutLoadingRetryContainer;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   */
  private LayoutLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView layoutLoadingNoContent, @NonNull ProgressBar layoutLoadingPb,
      @NonNull TextView layoutLoadingRetryButton,
      @NonNull LinearLayout layoutLoadingRetryContainer) {
    this.rootView = rootView;
    this.layoutLoadingNoContent = layoutLoadingNoContent;
    this.layoutLoadingPb = layoutLoadingPb;
    this.layoutLoadingRetryButton = layoutLoadingRetryButton;
    this.layoutLoadingRetryContainer = layoutLoadingRetryContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned View is the layout's own root
    // rather than parent; parent only shapes its layout params. When attachToParent is true,
    // parent must be non-null or the addView call below fails.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_loading_no_content;
      TextView layoutLoadingNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingNoContent == null) {
        break missingId;
      }

      id = R.id.layout_loading_pb;
      ProgressBar layoutLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingPb == null) {
        break missingId;
      }

      id = R.id.layout_loading_retry_button;
      TextView layoutLoadingRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingRetryButton == null) {
        break missingId;
      }

      id = R.id.layout_loading_retry_container;
      LinearLayout layoutLoadingRetryContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingRetryContainer == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all four lookups succeed.
      return new LayoutLoadingBinding((RelativeLayout) rootView, layoutLoadingNoContent,
          layoutLoadingPb, layoutLoadingRetryButton, layoutLoadingRetryContainer);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName gives the package:id/entry form, so a missing progress bar ends the message
    // with :id/layout_loading_pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
