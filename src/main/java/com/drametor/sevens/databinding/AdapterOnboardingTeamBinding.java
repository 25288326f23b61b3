/*
 * Gives typed access to the logo and name views of an onboarding team row. The inflate methods
 * build the row and pass its root to bind, which finds both children under the root or throws. The
 * private constructor fixes all three references, so a binding always holds each view.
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

public final class AdapterOnboardingTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView onboardingTeamLogo;

  @NonNull
  public final TextView onboardingTeamName;

  private AdapterOnboardingTeamBinding(@NonNull LinearLayout rootView,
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
  public static AdapterOnboardingTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached: no parent means no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnboardingTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, and true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_onboarding_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnboardingTeamBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.onboarding_team_logo;
      ImageView onboardingTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTeamLogo == null) {
        break missingId;
      }

      // The logo is checked first, so if both views are missing the logo's id ends up in the
      // message.
      id = R.id.onboarding_team_name;
      TextView onboardingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTeamName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException after both
      // lookups succeed.
      return new AdapterOnboardingTeamBinding((LinearLayout) rootView, onboardingTeamLogo,
          onboardingTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
