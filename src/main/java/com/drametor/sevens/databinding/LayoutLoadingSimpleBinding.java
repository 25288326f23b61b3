/*
 * Holds a typed reference to the single progress bar of R.layout.layout_loading_simple next to its
 * RelativeLayout root. The binding is built either by inflating that layout or by binding a tree
 * that already exists. bind checks that the progress bar is present before any instance is made,
 * so the field is never null.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class LayoutLoadingSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar layoutLoadingPb;

  private LayoutLoadingSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar layoutLoadingPb) {
    this.rootView = rootView;
    this.layoutLoadingPb = layoutLoadingPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is what gets bound, not parent. A non-null
    // parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, a missing-view error from this method can only name
      // layout_loading_pb.
      id = R.id.layout_loading_pb;
      ProgressBar layoutLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingPb == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even though the progress
      // bar was found.
      return new LayoutLoadingSimpleBinding((RelativeLayout) rootView, layoutLoadingPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
