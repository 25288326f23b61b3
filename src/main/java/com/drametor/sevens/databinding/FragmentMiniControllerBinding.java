/*
 * Binds the mini controller layout to typed fields. inflate loads fragment_mini_controller without
 * attaching it, adds it to the parent only on request, and hands the root to bind. bind looks up
 * each required child in a fixed order; the first one not found stops the search and ends in an
 * exception naming that id. The root LinearLayout itself fills containerAll, so that field and
 * getRoot return the same view.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

/**
 * Binds the cast mini controller: a progress bar over a row with the title and the play/pause
 * button or its loading indicator, all inside a root that shows only during a cast session.
 */
public final class FragmentMiniControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView button0;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout containerAll;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  private FragmentMiniControllerBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView button0, @NonNull ConstraintLayout container,
      @NonNull LinearLayout containerAll, @NonNull ProgressBar loadingIndicator,
      @NonNull ProgressBar progressBar, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.button0 = button0;
    this.container = container;
    this.containerAll = containerAll;
    this.loadingIndicator = loadingIndicator;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and addView below does
    // the attaching. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mini_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniControllerBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so the error below names the missing view.
    int id;
    // Any break leaves this block and falls through to the throw.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches below rootView and does not match the root itself.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_0;
      ImageView button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root is the container; a root of another type
      // throws ClassCastException here.
      LinearLayout containerAll = (LinearLayout) rootView;

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentMiniControllerBinding((LinearLayout) rootView, barrier, button0,
          container, containerAll, loadingIndicator, progressBar, titleView);
    }
    // Example: if both button_0 and title_view are absent, only button_0 is named, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
