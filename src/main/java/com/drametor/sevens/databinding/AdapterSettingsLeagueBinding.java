/*
 * Gives typed access to the settings_league_men and settings_league_women text views of the
 * settings league layout. The inflate methods feed the new root to bind, which finds the first
 * view, then the second, below the root. It stores both with the root in the private constructor,
 * or throws naming the first one absent.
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

public final class AdapterSettingsLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingsLeagueMen;

  @NonNull
  public final TextView settingsLeagueWomen;

  private AdapterSettingsLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingsLeagueMen, @NonNull TextView settingsLeagueWomen) {
    this.rootView = rootView;
    this.settingsLeagueMen = settingsLeagueMen;
    this.settingsLeagueWomen = settingsLeagueWomen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSettingsLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSettingsLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_settings_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettingsLeagueBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.settings_league_men;
      TextView settingsLeagueMen = ViewBindings.findChildViewById(rootView, id);
      if (settingsLeagueMen == null) {
        break missingId;
      }

      // This is reached only when settings_league_men exists, so that view's id wins when both are
      // missing.
      id = R.id.settings_league_women;
      TextView settingsLeagueWomen = ViewBindings.findChildViewById(rootView, id);
      if (settingsLeagueWomen == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException here.
      return new AdapterSettingsLeagueBinding((LinearLayout) rootView, settingsLeagueMen,
          settingsLeagueWomen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
