/*
 * Holds typed references to the match detail screen's views under a CoordinatorLayout root: app
 * bar parts, a watch-live button and label, a background image, a two-button radio group, a
 * content container and a scoreboard view. inflate builds the tree from
 * R.layout.activity_match_detail and passes it to bind. bind runs twelve child lookups in a fixed
 * order, stops at the first missing id and throws with its name. Otherwise it returns a binding
 * whose final fields all point to views that exist. The binding only finds and stores views;
 * wiring behaviour to them happens elsewhere.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.drametor.sevens.view.scoreboard.MatchDetailScoreboardView;

import org.worldrugby.sevens.R;

/**
 * Every public field is final and non-null once bind returns, so no field needs a null check at
 * use.
 */
public final class ActivityMatchDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnWatchLive;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBackground;

  /**
   * Spelled liveSteamContainer, matching the id live_steam_container; renaming one without the
   * other breaks the lookup.
   */
  @NonNull
  public final ConstraintLayout liveSteamContainer;

  /**
   * Each radio button is looked up on its own from the root. bind checks only that it exists, not
   * that it sits inside radioGroup.
   */
  @NonNull
  public final RadioButton radioBtnMatchInfo;

  @NonNull
  public final RadioButton radioBtnTryTracker;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvWatchLive;

  @NonNull
  public final MatchDetailScoreboardView viewScoreboard;

  /**
   * Private constructor with thirteen views, twelve children plus the root, in the same order bind
   * passes them; only bind calls it.
   */
  private ActivityMatchDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnWatchLive,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout container,
      @NonNull ImageView imgBackground, @NonNull ConstraintLayout liveSteamContainer,
      @NonNull RadioButton radioBtnMatchInfo, @NonNull RadioButton radioBtnTryTracker,
      @NonNull RadioGroup radioGroup, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvWatchLive,
      @NonNull MatchDetailScoreboardView viewScoreboard) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnWatchLive = btnWatchLive;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.imgBackground = imgBackground;
    this.liveSteamContainer = liveSteamContainer;
    this.radioBtnMatchInfo = radioBtnMatchInfo;
    this.radioBtnTryTracker = radioBtnTryTracker;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
    this.tvWatchLive = tvWatchLive;
    this.viewScoreboard = viewScoreboard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the add below is manual, so it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. The order is app
    // bar, watch-live button, collapsing toolbar, container, background image, stream container,
    // match-info button, try-tracker button, radio group, toolbar, watch-live text, scoreboard.
    // With both the toolbar and the scoreboard missing, the error names the toolbar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_watch_live;
      MaterialButton btnWatchLive = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchLive == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.live_steam_container;
      ConstraintLayout liveSteamContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveSteamContainer == null) {
        break missingId;
      }

      // These two ids are camelCase while the group's id is radio_group; each must match the
      // layout exactly as written.
      id = R.id.radioBtnMatchInfo;
      RadioButton radioBtnMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnMatchInfo == null) {
        break missingId;
      }

      id = R.id.radioBtnTryTracker;
      RadioButton radioBtnTryTracker = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnTryTracker == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_watch_live;
      AppCompatTextView tvWatchLive = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchLive == null) {
        break missingId;
      }

      id = R.id.view_scoreboard;
      MatchDetailScoreboardView viewScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (viewScoreboard == null) {
        break missingId;
      }

      // Cast done after all twelve lookups succeed; a root that is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMatchDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          btnWatchLive, collapsingToolbar, container, imgBackground, liveSteamContainer,
          radioBtnMatchInfo, radioBtnTryTracker, radioGroup, toolbar, tvWatchLive, viewScoreboard);
    }
    // Reached only through a break, with id still set to the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
