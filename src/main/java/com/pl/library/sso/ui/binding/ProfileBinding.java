/*
 * Connects the views of a second layout to typed fields. inflate passes the new root to bind,
 * which requires ten child views by ID and checks them in order. The private constructor keeps
 * only four of them; the rest serve only as presence checks.
 */
package com.pl.library.sso.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pl.library.sso.components.button.SsoStatefulButton;
import com.pl.library.sso.ui.R;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Holds the view received as messageText, which bind finds under R.id.u.
   */
  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the SsoStatefulButton found under R.id.U0.
   */
  @NonNull
  public final SsoStatefulButton secondaryButton;

  /**
   * logoImage, titleText, closeIcon, subtitleText and both guidelines are accepted only to be
   * discarded; no field refers to them afterwards.
   */
  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton primaryButton,
      @NonNull ImageView logoImage, @NonNull TextView titleText, @NonNull Guideline startGuideline,
      @NonNull TextView messageText, @NonNull ImageView closeIcon, @NonNull Guideline endGuideline,
      @NonNull TextView subtitleText, @NonNull MaterialToolbar toolbar,
      @NonNull SsoStatefulButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.errorLabel = messageText;
    this.toolbar = toolbar;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent. The view returned is always the root, never the
    // parent.
    View root = inflater.inflate(R.layout.d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
      
      // Updated before each findViewById, so the failing ID is known when control breaks out of
      // the block.
      int id;
      // Leaving this block by break is the only path to the exception below. If all ten lookups
      // succeed, the method returns inside it.
      missingId: {
      
      id = R.id.c;
      MaterialButton primaryButton = (com.google.android.material.button.MaterialButton) rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView logoImage = (android.widget.ImageView) rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.k;
      TextView titleText = (android.widget.TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.r;
      Guideline startGuideline = (androidx.constraintlayout.widget.Guideline) rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.u;
      TextView messageText = (android.widget.TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.R;
      ImageView closeIcon = (android.widget.ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.N0;
      Guideline endGuideline = (androidx.constraintlayout.widget.Guideline) rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.S0;
      TextView subtitleText = (android.widget.TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.T0;
      MaterialToolbar toolbar = (com.google.android.material.appbar.MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.U0;
      SsoStatefulButton secondaryButton = (com.pl.library.sso.components.button.SsoStatefulButton) rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a ConstraintLayout.
      return new ProfileBinding((ConstraintLayout) rootView, primaryButton, logoImage, titleText,
          startGuideline, messageText, closeIcon, endGuideline, subtitleText, toolbar,
          secondaryButton);
    }
    // Only the first missing ID in lookup order is reported. For example, with R.id.k and R.id.S0
    // both absent, the message names the resource for R.id.k.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
