/*
 * Binds one player row of a stats list: a LinearLayout root with a flag image and text views for
 * player name, score, table position and team name. inflate produces the view and passes it to
 * bind. bind checks each of the five IDs in turn and builds the binding only after all are found,
 * so it never returns a partial binding. It shares ID names such as tv_score with the team row
 * binding, but each lookup is limited to the given root.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class TemplateStatsListPlayerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlayerFlag;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTablePosition;

  @NonNull
  public final TextView tvTeamName;

  private TemplateStatsListPlayerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPlayerFlag, @NonNull TextView tvPlayerName, @NonNull TextView tvScore,
      @NonNull TextView tvTablePosition, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.imgPlayerFlag = imgPlayerFlag;
    this.tvPlayerName = tvPlayerName;
    this.tvScore = tvScore;
    this.tvTablePosition = tvTablePosition;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateStatsListPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateStatsListPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params, and attaching is left to
    // addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.template_stats_list_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateStatsListPlayerItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first miss, so only the first missing ID appears
    // in the exception message.
    ImageView imgPlayerFlag = ViewBindings.findChildViewById(rootView, R.id.img_player_flag);
    if (imgPlayerFlag == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.img_player_flag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvPlayerName = ViewBindings.findChildViewById(rootView, R.id.tv_player_name);
    if (tvPlayerName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_player_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The team row binding resolves the same tv_score ID. Because findChildViewById searches only
    // below this root, rows of both kinds can sit in one list without picking up each other's
    // views.
    TextView tvScore = ViewBindings.findChildViewById(rootView, R.id.tv_score);
    if (tvScore == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_score);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvTablePosition = ViewBindings.findChildViewById(rootView, R.id.tv_table_position);
    if (tvTablePosition == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_table_position);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvTeamName = ViewBindings.findChildViewById(rootView, R.id.tv_team_name);
    if (tvTeamName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_team_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the given view is not a LinearLayout, even after
    // all five children were found.
    return new TemplateStatsListPlayerItemBinding((LinearLayout) rootView, imgPlayerFlag,
        tvPlayerName, tvScore, tvTablePosition, tvTeamName);
  }
}
