/*
 * Gives typed access to the logo and name views of the extra-margin onboarding team row layout.
 * Inflation and binding meet in bind, which looks up both children under the root and throws if
 * one is missing. Otherwise it fixes all three references in the private constructor.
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

public final class AdapterOnboardingTeamExtraMarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView onboardingTeamLogo;

  @NonNull
  public final TextView onboardingTeamName;

  private AdapterOnboardingTeamExtraMarginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView onboardingTeamLogo, @NonNull TextView onboardingTeamName) {
    this.rootView = rootView;
    this.onboardingTeamLogo = onboardingTeamLogo;
    this.onboardingTeamName = onboardingTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOnboardingTeamExtraMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnboardingTeamExtraMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here. addView attaches the row afterwards
    // when asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.adapter_onboarding_team_extra_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnboardingTeamExtraMarginBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.onboarding_team_logo;
      ImageView onboardingTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTeamLogo == null) {
        break missingId;
      }

      // This is reached only after the logo lookup succeeds, so with both views absent the logo's
      // id is reported.
      id = R.id.onboarding_team_name;
      TextView onboardingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTeamName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new AdapterOnboardingTeamExtraMarginBinding((LinearLayout) rootView, onboardingTeamLogo,
          onboardingTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
