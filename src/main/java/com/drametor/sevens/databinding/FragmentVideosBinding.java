/*
 * Binds the Videos layout to typed fields. inflate loads fragment_videos without attaching it,
 * adds it to the parent only when asked, and passes the root to bind. bind finds six required
 * children in a fixed order and stops at the first one missing, throwing with that id's resource
 * name. Unlike the team and try tracker bindings, the SwipeRefreshLayout here is a child found by
 * id, and the root is a LinearLayout.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

/**
 * Binds the Videos tab: the men's and women's radios, the cast and notifications buttons, and the
 * widget list inside a SwipeRefreshLayout.
 */
public final class FragmentVideosBinding implements ViewBinding {
  /**
   * Returned by getRoot; not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNotifications;

  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final RadioButton radioButtonMens;

  @NonNull
  public final RadioButton radioButtonWomens;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView videosRecycler;

  private FragmentVideosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNotifications, @NonNull MediaRouteButton castButton,
      @NonNull RadioButton radioButtonMens, @NonNull RadioButton radioButtonWomens,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView videosRecycler) {
    this.rootView = rootView;
    this.btnNotifications = btnNotifications;
    this.castButton = castButton;
    this.radioButtonMens = radioButtonMens;
    this.radioButtonWomens = radioButtonWomens;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.videosRecycler = videosRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached only through addView below; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw names the one that failed.
    int id;
    // A break from any lookup skips the constructor call and reaches the throw.
    missingId: {
      id = R.id.btn_notifications;
      ImageButton btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.cast_button;
      MediaRouteButton castButton = ViewBindings.findChildViewById(rootView, id);
      if (castButton == null) {
        break missingId;
      }

      id = R.id.radio_button_mens;
      RadioButton radioButtonMens = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMens == null) {
        break missingId;
      }

      id = R.id.radio_button_womens;
      RadioButton radioButtonWomens = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWomens == null) {
        break missingId;
      }

      // A child here, found by id like the rest, not the root.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.videos_recycler;
      RecyclerView videosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videosRecycler == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout throws ClassCastException
      // even after every child is found.
      return new FragmentVideosBinding((LinearLayout) rootView, btnNotifications, castButton,
          radioButtonMens, radioButtonWomens, swipeRefreshLayout, videosRecycler);
    }
    // Example: with radio_button_womens and videos_recycler both missing, the message names
    // radio_button_womens, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
