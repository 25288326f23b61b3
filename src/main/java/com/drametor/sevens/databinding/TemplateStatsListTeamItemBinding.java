/*
 * Binds one team row of a stats list: a LinearLayout root with score, table position and team name
 * text views. It matches the player row binding without the flag and player name. inflate hands
 * the new view to bind, which checks each ID in order and builds the binding only when all three
 * are present.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class TemplateStatsListTeamItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTablePosition;

  @NonNull
  public final TextView tvTeamName;

  private TemplateStatsListTeamItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScore, @NonNull TextView tvTablePosition, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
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
  public static TemplateStatsListTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateStatsListTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.template_stats_list_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateStatsListTeamItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing ID, so a layout without both score and position reports
    // only the score.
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

    // The cast throws ClassCastException if the root is not a LinearLayout, even after all three
    // children were found.
    return new TemplateStatsListTeamItemBinding((LinearLayout) rootView, tvScore, tvTablePosition,
        tvTeamName);
  }
}
