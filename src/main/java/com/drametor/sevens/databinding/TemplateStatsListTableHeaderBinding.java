/*
 * Binds the stats list table header, a LinearLayout root with one text view for the player-or-team
 * label. inflate creates the view, adds it to the given parent if asked, then hands it to bind.
 * bind is the only place that checks the label is present.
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

public final class TemplateStatsListTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlayerOrTeamLabel;

  private TemplateStatsListTableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlayerOrTeamLabel) {
    this.rootView = rootView;
    this.tvPlayerOrTeamLabel = tvPlayerOrTeamLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateStatsListTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root stays detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateStatsListTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.template_stats_list_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateStatsListTableHeaderBinding bind(@NonNull View rootView) {
    // If the label is missing, the NPE message carries the resource name of
    // R.id.tv_player_or_team_label, which points straight at the layout mismatch.
    TextView tvPlayerOrTeamLabel = ViewBindings.findChildViewById(rootView, R.id.tv_player_or_team_label);
    if (tvPlayerOrTeamLabel == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_player_or_team_label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TemplateStatsListTableHeaderBinding((LinearLayout) rootView, tvPlayerOrTeamLabel);
  }
}
