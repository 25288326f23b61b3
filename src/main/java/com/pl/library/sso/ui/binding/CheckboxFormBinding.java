/*
 * Binds a view tree inflated from R.layout.l to typed references, so callers can reach its views
 * without their own lookups. inflate builds the tree and hands it to bind. bind looks up 27
 * required views by ID in a fixed order and throws on the first one absent. Once all are found,
 * the private constructor receives them and keeps 16, plus the root, in public final fields. The
 * binding holds no other state: the views belong to the tree, and the fields only point into it.
 */
package com.pl.library.sso.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pl.library.sso.components.button.SsoStatefulButton;
import com.pl.library.sso.components.checkbox.SsoCheckboxView;
import com.pl.library.sso.components.input.SsoInputFieldView;
import com.pl.library.sso.components.underline.SsoUnderlineTextView;
import com.pl.library.sso.components.validation.SsoInputValidationView;
import com.pl.library.sso.ui.R;

/**
 * Instances come only from bind, since the constructor is private; inflate also ends by calling
 * bind.
 */
public final class CheckboxFormBinding implements ViewBinding {
  /**
   * Root of the bound tree, taken from the view bind received; bind casts that view, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the TextView the constructor receives as helperText, the one bind finds under R.id.U.
   */
  @NonNull
  public final TextView errorBanner;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final SsoCheckboxView termsCheckbox;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final SsoInputFieldView emailAddressInputField;

  @NonNull
  public final SsoInputFieldView passwordConfirmationInputField;

  /**
   * Holds the SsoStatefulButton passed in as continueButton.
   */
  @NonNull
  public final SsoStatefulButton registerButton;

  @NonNull
  public final SsoInputFieldView passwordInputField;

  @NonNull
  public final Group orGroup;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView emailLabel;

  /**
   * Holds the MaterialButton passed as cancelButton; facebookButton below holds the one passed as
   * submitButton.
   */
  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final TextView registrationDescription;

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final SsoInputValidationView passwordValidation;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters arrive in bind's lookup order. Those with no matching field, such as actionBarrier,
   * buttonRow, termsLink and the guidelines, are not stored; their lookups only make bind fail
   * when they are absent.
   */
  private CheckboxFormBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Barrier actionBarrier,
      @NonNull ImageView iconView,
      @NonNull ConstraintLayout formLayout,
      @NonNull SsoInputFieldView emailInput,
      @NonNull Guideline inputGuideline,
      @NonNull TextView emailLabel,
      @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton submitButton,
      @NonNull LinearLayout buttonRow,
      @NonNull TextView errorText,
      @NonNull TextView headerText,
      @NonNull Group optionsGroup,
      @NonNull TextView helperText,
      @NonNull View spacerTop,
      @NonNull View spacerBottom,
      @NonNull SsoInputFieldView passwordInput,
      @NonNull SsoInputFieldView confirmInput,
      @NonNull SsoInputValidationView validationView,
      @NonNull SsoStatefulButton continueButton,
      @NonNull SsoUnderlineTextView termsLink,
      @NonNull TextView subtitleText,
      @NonNull TextView footerText,
      @NonNull ScrollView scrollContainer,
      @NonNull Barrier footerBarrier,
      @NonNull Guideline footerGuideline,
      @NonNull SsoCheckboxView termsCheckbox,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    // Several fields take arguments under other names, here and in the assignments below, so trace
    // a field back through these lines rather than by its name.
    this.errorBanner = helperText;
    this.formLayout = formLayout;
    this.termsCheckbox = termsCheckbox;
    this.errorText = errorText;
    this.emailAddressInputField = emailInput;
    this.passwordConfirmationInputField = confirmInput;
    this.registerButton = continueButton;
    this.passwordInputField = passwordInput;
    this.orGroup = optionsGroup;
    this.scrollContainer = scrollContainer;
    this.emailLabel = emailLabel;
    this.googleButton = cancelButton;
    this.registrationDescription = subtitleText;
    this.facebookButton = submitButton;
    this.passwordValidation = validationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every public field is this view or a view inside its tree.
    return rootView;
  }

  @NonNull
  public static CheckboxFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the root's layout params. Attaching is done by
    // addView only when asked, so parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both entry points end in bind, so a layout missing any required ID fails the same way here.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree holds every ID looked up below; it never inflates
   * anything itself.
   */
  @NonNull
  public static CheckboxFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named.
    int id;
    // Each null result breaks out of this block and skips the return, so reaching the code after
    // it always means the view for the current id was missing.
    missingId: {
      // Example: if R.id.d and R.id.i resolve but R.id.l does not, id is left at R.id.l when the
      // break runs, and the message names that ID. Later IDs are never checked, so only the first
      // absent view in this order is reported.
      id = R.id.d;
      Barrier actionBarrier = rootView.findViewById(id);
      if (actionBarrier == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.l;
      ConstraintLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.p;
      // findViewById infers its type from the variable, so a view of another class under this ID
      // throws ClassCastException here instead of yielding null.
      SsoInputFieldView emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.r;
      Guideline inputGuideline = rootView.findViewById(id);
      if (inputGuideline == null) {
        break missingId;
      }

      id = R.id.s;
      TextView emailLabel = rootView.findViewById(id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.v;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.A;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.D;
      LinearLayout buttonRow = rootView.findViewById(id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.H;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.I;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.T;
      Group optionsGroup = rootView.findViewById(id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.U;
      TextView helperText = rootView.findViewById(id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.V;
      View spacerTop = rootView.findViewById(id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.W;
      View spacerBottom = rootView.findViewById(id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.X;
      SsoInputFieldView passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.Y;
      SsoInputFieldView confirmInput = rootView.findViewById(id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.Z;
      SsoInputValidationView validationView = rootView.findViewById(id);
      if (validationView == null) {
        break missingId;
      }

      id = R.id.b0;
      SsoStatefulButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.e0;
      SsoUnderlineTextView termsLink = rootView.findViewById(id);
      if (termsLink == null) {
        break missingId;
      }

      id = R.id.f0;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.g0;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.h0;
      ScrollView scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.o0;
      Barrier footerBarrier = rootView.findViewById(id);
      if (footerBarrier == null) {
        break missingId;
      }

      id = R.id.N0;
      Guideline footerGuideline = rootView.findViewById(id);
      if (footerGuideline == null) {
        break missingId;
      }

      id = R.id.P0;
      SsoCheckboxView termsCheckbox = rootView.findViewById(id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.T0;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbours share
      // a type, so a swap would still compile and bind the wrong views.
      return new CheckboxFormBinding((ConstraintLayout) rootView, actionBarrier, iconView,
          formLayout, emailInput, inputGuideline, emailLabel, cancelButton, submitButton, buttonRow,
          errorText, headerText, optionsGroup, helperText, spacerTop, spacerBottom, passwordInput,
          confirmInput, validationView, continueButton, termsLink, subtitleText, footerText,
          scrollContainer, footerBarrier, footerGuideline, termsCheckbox, toolbar);
    }
    // getResourceName returns the full name in package:type/entry form, and throws
    // Resources.NotFoundException if id is not a resource known to this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never built on this path; the exception carries the name of the first missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
