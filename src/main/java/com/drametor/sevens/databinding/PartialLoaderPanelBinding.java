/*
 * Binds R.layout.partial_loader_panel, whose LinearLayout root holds a retry button, a progress
 * bar and an info text, to typed fields. inflate builds the tree and passes it to bind. bind looks
 * up the children by id in a fixed order. It either returns a fully populated binding or throws,
 * naming the first absent id. layoutLoader and getRoot() refer to the same root object.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class PartialLoaderPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout layoutLoader;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView txtInfo;

  private PartialLoaderPanelBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout layoutLoader, @NonNull ProgressBar pbLoader,
      @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.layoutLoader = layoutLoader;
    this.pbLoader = pbLoader;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLoaderPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialLoaderPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout's own root is bound. parent, if given, supplies layout params and is
    // attached to only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.partial_loader_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialLoaderPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // Taken from the root directly rather than by lookup, so it can never cause a missing-view
      // error. The cast needs rootView to be a LinearLayout; otherwise ClassCastException is
      // thrown here, after btn_retry was found and before pb_loader is checked.
      LinearLayout layoutLoader = (LinearLayout) rootView;

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      return new PartialLoaderPanelBinding((LinearLayout) rootView, btnRetry, layoutLoader, pbLoader,
          txtInfo);
    }
    // id is the last value set before the break. For example, if btn_retry is found but the
    // progress bar is not, the message ends with :id/pb_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
