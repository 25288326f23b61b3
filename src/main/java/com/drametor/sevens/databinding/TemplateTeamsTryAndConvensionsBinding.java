/*
 * Binds a ConstraintLayout holding a guideline and two team text views, team_1 and team_2,
 * exposing each as a final typed field. inflate creates the layout and passes the new root to
 * bind. bind casts the root, then looks up guideline1, team_1 and team_2 in that order, and builds
 * the binding only if none is missing.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class TemplateTeamsTryAndConvensionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind fills it with the root itself, so this field and getRoot() return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView team1;

  @NonNull
  public final TextView team2;

  private TemplateTeamsTryAndConvensionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline1,
      @NonNull TextView team1, @NonNull TextView team2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideline1 = guideline1;
    this.team1 = team1;
    this.team2 = team2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTeamsTryAndConvensionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload skips layout-param generation and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTeamsTryAndConvensionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView below, so the inflated view
    // rather than parent is bound, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.template_teams_try_and_convensions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTeamsTryAndConvensionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any id is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.team_1;
      TextView team1 = ViewBindings.findChildViewById(rootView, id);
      if (team1 == null) {
        break missingId;
      }

      id = R.id.team_2;
      TextView team2 = ViewBindings.findChildViewById(rootView, id);
      if (team2 == null) {
        break missingId;
      }

      return new TemplateTeamsTryAndConvensionsBinding((ConstraintLayout) rootView,
          constraintLayout, guideline1, team1, team2);
    }
    // If guideline1 is present but team_1 is not, id holds team_1 here and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
