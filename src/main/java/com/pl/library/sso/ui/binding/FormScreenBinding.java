/*
 * Holds typed references to the views of one layout: a toolbar, a nested content layout, two text
 * views, two input fields, a validation view and a button. inflate creates the layout and
 * delegates to bind. bind finds each view beneath the given root in a fixed order, stops at the
 * first one missing and reports it by resource name. The fields are final and assigned once
 * through the private constructor, so a binding can't be pointed at other views later.
 */
package com.pl.library.sso.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.pl.library.sso.components.button.SsoStatefulButton;
import com.pl.library.sso.components.input.SsoInputFieldView;
import com.pl.library.sso.components.validation.SsoInputValidationView;
import com.pl.library.sso.ui.R;

/**
 * View binding for the reset-password layout: the two password fields, their rules, the error banner and the reset button.
 */
public final class FormScreenBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot. bind casts it to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView resetPasswordDescription;

  @NonNull
  public final TextView errorBanner;

  /**
   * secondaryField and emailField share the SsoInputFieldView type; only their ids and field names
   * tell them apart, so swapping either id would bind the wrong field without any error.
   */
  @NonNull
  public final SsoInputFieldView secondaryField;

  @NonNull
  public final SsoInputValidationView passwordValidation;

  @NonNull
  public final SsoInputFieldView emailField;

  @NonNull
  public final SsoStatefulButton resetPasswordButton;

  private FormScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout contentLayout, @NonNull TextView resetPasswordDescription, @NonNull TextView errorBanner, @NonNull SsoInputFieldView secondaryField, @NonNull SsoInputValidationView passwordValidation, @NonNull SsoInputFieldView emailField, @NonNull SsoStatefulButton resetPasswordButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.resetPasswordDescription = resetPasswordDescription;
    this.errorBanner = errorBanner;
    this.secondaryField = secondaryField;
    this.passwordValidation = passwordValidation;
    this.emailField = emailField;
    this.resetPasswordButton = resetPasswordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachment off so that parent only supplies layout params; the
    // view is added afterwards, and only when attachToParent is true. In that case parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding bind(@NonNull View rootView) {
    // The id of the current lookup names the missing view in the error.
    int id;
    // Every lookup below follows the same steps: record the id, search the root's tree, and break
    // out of this labeled block on null. The constructor therefore runs only when all eight views
    // exist.
    missingId: {
      id = R.id.T0;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.resetPasswordDescription;
      TextView resetPasswordDescription = rootView.findViewById(id);
      if (resetPasswordDescription == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      TextView errorBanner = rootView.findViewById(id);
      if (errorBanner == null) {
        break missingId;
      }

      // Lookups run in the order written, so when several views are absent the error names
      // whichever comes first in this sequence.
      id = R.id.Q;
      SsoInputFieldView secondaryField = rootView.findViewById(id);
      if (secondaryField == null) {
        break missingId;
      }

      id = R.id.Z;
      SsoInputValidationView passwordValidation = rootView.findViewById(id);
      if (passwordValidation == null) {
        break missingId;
      }

      id = R.id.j;
      SsoInputFieldView emailField = rootView.findViewById(id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.resetPasswordButton;
      SsoStatefulButton resetPasswordButton = rootView.findViewById(id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FormScreenBinding((ConstraintLayout) rootView, toolbar, contentLayout, resetPasswordDescription, errorBanner, secondaryField, passwordValidation, emailField, resetPasswordButton);
    }
    // The last id recorded before the break is resolved to its package:type/name form. An id the
    // resources don't contain would throw Resources.NotFoundException here instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
