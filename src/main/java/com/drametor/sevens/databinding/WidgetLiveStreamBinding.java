/*
 * Inflates or wraps the widget_live_stream layout, a FrameLayout holding a close-button image and
 * a MediaRowView. The inflate methods inflate the layout unattached, add it to the parent if
 * asked, and pass it to bind. bind finds both children by ID and returns a binding only when both
 * exist. Otherwise it throws with the name of the first ID it could not find.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.MediaRowView;

import org.worldrugby.sevens.R;

public final class WidgetLiveStreamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MediaRowView mediaRowView;

  private WidgetLiveStreamBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull MediaRowView mediaRowView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.mediaRowView = mediaRowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so attaching happens only in the explicit addView step below.
    // That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLiveStreamBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.media_row_view;
      MediaRowView mediaRowView = ViewBindings.findChildViewById(rootView, id);
      if (mediaRowView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout, or ClassCastException is
      // thrown instead of the missing-view error.
      return new WidgetLiveStreamBinding((FrameLayout) rootView, btnClose, mediaRowView);
    }
    // id names the lookup that failed. If btn_close is absent, media_row_view is never looked up,
    // and the message names btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
