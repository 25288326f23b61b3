/*
 * Gives typed access to the four views of a settings team row: a change text, a flag image, a name
 * text and a switch. The inflate methods pass the new root to bind, which looks the four up in a
 * fixed order below the root. When all exist they are stored with the root in the private
 * constructor; otherwise an exception names the first one missing.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class AdapterSettingsTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingsTeamChange;

  @NonNull
  public final ImageView settingsTeamFlag;

  @NonNull
  public final TextView settingsTeamName;

  @NonNull
  public final SwitchCompat settingsTeamSwitch;

  private AdapterSettingsTeamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingsTeamChange, @NonNull ImageView settingsTeamFlag,
      @NonNull TextView settingsTeamName, @NonNull SwitchCompat settingsTeamSwitch) {
    this.rootView = rootView;
    this.settingsTeamChange = settingsTeamChange;
    this.settingsTeamFlag = settingsTeamFlag;
    this.settingsTeamName = settingsTeamName;
    this.settingsTeamSwitch = settingsTeamSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSettingsTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSettingsTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_settings_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettingsTeamBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.settings_team_change;
      TextView settingsTeamChange = ViewBindings.findChildViewById(rootView, id);
      if (settingsTeamChange == null) {
        break missingId;
      }

      // Order matters for the report. If settings_team_flag and settings_team_switch are both
      // missing, the lookup stops here and only the flag's id is named.
      id = R.id.settings_team_flag;
      ImageView settingsTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (settingsTeamFlag == null) {
        break missingId;
      }

      id = R.id.settings_team_name;
      TextView settingsTeamName = ViewBindings.findChildViewById(rootView, id);
      if (settingsTeamName == null) {
        break missingId;
      }

      id = R.id.settings_team_switch;
      SwitchCompat settingsTeamSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsTeamSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other type throws ClassCastException after all four
      // lookups pass.
      return new AdapterSettingsTeamBinding((LinearLayout) rootView, settingsTeamChange,
          settingsTeamFlag, settingsTeamName, settingsTeamSwitch);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
