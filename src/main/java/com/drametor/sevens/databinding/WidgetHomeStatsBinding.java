/*
 * Inflates or wraps the widget_home_stats layout and keeps typed references to its title,
 * all-stats text, arrow image, player/team radio choice and the two top-stat views. The inflate
 * methods inflate the layout without attaching it, add it to a parent if asked, then pass it to
 * bind. bind can also be called directly on a view that already exists. It looks up each child by
 * ID in a fixed order and stops at the first one it cannot find, so a binding it returns has every
 * field non-null. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.stats.TopPlayerStatView;
import com.drametor.sevens.view.stats.TopTeamStatView;

import org.worldrugby.sevens.R;

/**
 * The constructor is private, so instances come only from bind, and each field is set once.
 */
public final class WidgetHomeStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAllStats;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final RadioButton radioBtnPlayer;

  @NonNull
  public final RadioButton radioBtnTeam;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TopPlayerStatView topPlayerView;

  @NonNull
  public final TopTeamStatView topTeamView;

  @NonNull
  public final TextView tvTitle;

  private WidgetHomeStatsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAllStats,
      @NonNull AppCompatImageView imgArrow, @NonNull RadioButton radioBtnPlayer,
      @NonNull RadioButton radioBtnTeam, @NonNull RadioGroup radioGroup,
      @NonNull TopPlayerStatView topPlayerView, @NonNull TopTeamStatView topTeamView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllStats = btnAllStats;
    this.imgArrow = imgArrow;
    this.radioBtnPlayer = radioBtnPlayer;
    this.radioBtnTeam = radioBtnTeam;
    this.radioGroup = radioGroup;
    this.topPlayerView = topPlayerView;
    this.topTeamView = topTeamView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can use the parent's layout
    // params without adding the view. Attaching is done separately below, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.widget_home_stats, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeStatsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAllStats;
      // findChildViewById searches beneath rootView for the ID. A null result leaves the labelled
      // block through the break, and the lookups after it are skipped.
      TextView btnAllStats = ViewBindings.findChildViewById(rootView, id);
      if (btnAllStats == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.radioBtnPlayer;
      RadioButton radioBtnPlayer = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPlayer == null) {
        break missingId;
      }

      id = R.id.radioBtnTeam;
      RadioButton radioBtnTeam = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnTeam == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.topPlayerView;
      TopPlayerStatView topPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerView == null) {
        break missingId;
      }

      id = R.id.topTeamView;
      TopTeamStatView topTeamView = ViewBindings.findChildViewById(rootView, id);
      if (topTeamView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all eight children are found. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new WidgetHomeStatsBinding((ConstraintLayout) rootView, btnAllStats, imgArrow,
          radioBtnPlayer, radioBtnTeam, radioGroup, topPlayerView, topTeamView, tvTitle);
    }
    // This is reached only through a break, so id holds the first absent child. For example, if
    // imgArrow is absent, id is R.id.imgArrow and the message ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
