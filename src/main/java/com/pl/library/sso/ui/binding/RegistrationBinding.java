/*
 * Connects the views of a third layout to typed fields. bind looks up fifteen required children by
 * ID and stops with an exception at the first absent one. The private constructor then stores ten
 * of them under field names that differ from the lookup names.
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
import com.google.android.material.textview.MaterialTextView;
import com.pl.library.sso.ui.R;

public final class RegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view received as titleText, which bind finds under R.id.m.
   */
  @NonNull
  public final MaterialTextView emailSentLabel;

  /**
   * Holds the view received as descriptionText, which bind finds under R.id.q.
   */
  @NonNull
  public final MaterialTextView infoLabel;

  /**
   * A plain TextView, unlike the neighbouring MaterialTextView fields; it is the errorText found
   * under R.id.t.
   */
  @NonNull
  public final TextView errorBannerView;

  /**
   * Holds footerText, found under R.id.B.
   */
  @NonNull
  public final MaterialTextView contactUs;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * sendAgain, spamFolder and startAgain hold firstLabel, secondLabel and thirdLabel, found under
   * R.id.m0, R.id.p0 and R.id.M0 in that order.
   */
  @NonNull
  public final MaterialTextView sendAgain;

  @NonNull
  public final MaterialTextView spamFolder;

  @NonNull
  public final MaterialTextView startAgain;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * logoImage, headerText, closeIcon and both guidelines are received but not stored. bind still
   * requires each of them, so removing any from the layout makes binding throw.
   */
  private RegistrationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
      @NonNull MaterialTextView headerText, @NonNull ImageView closeIcon,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView descriptionText,
      @NonNull Guideline startGuideline, @NonNull TextView errorText,
      @NonNull MaterialTextView footerText, @NonNull MaterialButton submitButton,
      @NonNull MaterialButton cancelButton, @NonNull MaterialTextView firstLabel,
      @NonNull MaterialTextView secondLabel, @NonNull MaterialTextView thirdLabel,
      @NonNull Guideline endGuideline, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emailSentLabel = titleText;
    this.infoLabel = descriptionText;
    this.errorBannerView = errorText;
    this.contactUs = footerText;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.sendAgain = firstLabel;
    this.spamFolder = secondLabel;
    this.startAgain = thirdLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root rather than the parent is returned, and parent only
    // supplies the layout params. When attachToParent is true, the root is added by hand and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationBinding bind(@NonNull View rootView) {
      
      // Holds the ID of the lookup in progress, which is the one reported if that lookup fails.
      int id;
      // A break from any failed check skips the return below and reaches the exception. Falling
      // out of the block normally cannot happen because it ends in a return.
      missingId: {
      
      id = R.id.e;
      ImageView logoImage = (android.widget.ImageView) rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.f;
      MaterialTextView headerText = (MaterialTextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView closeIcon = (android.widget.ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.m;
      MaterialTextView titleText = (MaterialTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.q;
      MaterialTextView descriptionText = (MaterialTextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.r;
      Guideline startGuideline = (androidx.constraintlayout.widget.Guideline) rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.t;
      TextView errorText = (android.widget.TextView) rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.B;
      MaterialTextView footerText = (MaterialTextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.E;
      MaterialButton submitButton = (MaterialButton) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.S;
      MaterialButton cancelButton = (MaterialButton) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.m0;
      MaterialTextView firstLabel = (MaterialTextView) rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.p0;
      MaterialTextView secondLabel = (MaterialTextView) rootView.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.M0;
      MaterialTextView thirdLabel = (MaterialTextView) rootView.findViewById(id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.N0;
      Guideline endGuideline = (androidx.constraintlayout.widget.Guideline) rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.T0;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments follow the lookup order. The cast requires rootView to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new RegistrationBinding((ConstraintLayout) rootView, logoImage, headerText,
          closeIcon, titleText, descriptionText, startGuideline, errorText, footerText,
          submitButton, cancelButton, firstLabel, secondLabel, thirdLabel, endGuideline, toolbar);
    }
    // Reports only the first missing view in lookup order. For example, if R.id.f and R.id.M0 are
    // both absent, the lookups stop at R.id.f, and its resource name appears in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
