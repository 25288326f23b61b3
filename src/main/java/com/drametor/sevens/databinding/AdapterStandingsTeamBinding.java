/*
 * Gives typed access to the flag, name, position and points views of a standings team row whose
 * views are inflated straight into a caller's parent. The only inflate method requires that
 * parent, adds the layout's views to it, then binds against the parent itself. The binding's root
 * is therefore the parent, not a new view. bind finds the four children below whatever root it
 * receives and throws naming the first one missing.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class AdapterStandingsTeamBinding implements ViewBinding {
  /**
   * This is typed as View because it is whatever root bind received, which after inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView standingsTeamFlag;

  @NonNull
  public final TextView standingsTeamName;

  @NonNull
  public final TextView standingsTeamPos;

  @NonNull
  public final TextView standingsTeamPts;

  private AdapterStandingsTeamBinding(@NonNull View rootView,
      @NonNull ImageView standingsTeamFlag, @NonNull TextView standingsTeamName,
      @NonNull TextView standingsTeamPos, @NonNull TextView standingsTeamPts) {
    this.rootView = rootView;
    this.standingsTeamFlag = standingsTeamFlag;
    this.standingsTeamName = standingsTeamName;
    this.standingsTeamPos = standingsTeamPos;
    this.standingsTeamPts = standingsTeamPts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStandingsTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached variant; the parent is required because the views are added into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent immediately.
    inflater.inflate(R.layout.adapter_standings_team, parent);
    // Lookups start from the parent, so an id already present in an earlier child of the parent
    // would be found before the row just added.
    return bind(parent);
  }

  @NonNull
  public static AdapterStandingsTeamBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.standings_team_flag;
      ImageView standingsTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (standingsTeamFlag == null) {
        break missingId;
      }

      id = R.id.standings_team_name;
      TextView standingsTeamName = ViewBindings.findChildViewById(rootView, id);
      if (standingsTeamName == null) {
        break missingId;
      }

      id = R.id.standings_team_pos;
      TextView standingsTeamPos = ViewBindings.findChildViewById(rootView, id);
      if (standingsTeamPos == null) {
        break missingId;
      }

      id = R.id.standings_team_pts;
      TextView standingsTeamPts = ViewBindings.findChildViewById(rootView, id);
      if (standingsTeamPts == null) {
        break missingId;
      }

      return new AdapterStandingsTeamBinding(rootView, standingsTeamFlag, standingsTeamName,
          standingsTeamPos, standingsTeamPts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
