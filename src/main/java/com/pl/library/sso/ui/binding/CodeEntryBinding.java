/*
 * Binds a view tree inflated from R.layout.f to typed references. inflate creates the tree and
 * passes it to bind. bind looks up 11 required views by ID in a fixed order and throws on the
 * first one absent. The private constructor receives all of them but keeps seven, plus the root,
 * in public final fields; the rest serve only as presence checks.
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
import com.google.android.material.textview.MaterialTextView;
import com.pl.library.sso.components.button.SsoStatefulButton;
import com.pl.library.sso.components.code.SsoCodeInputView;
import com.pl.library.sso.ui.R;

public final class CodeEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorBanner;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final SsoCodeInputView codeInput;

  @NonNull
  public final SsoStatefulButton verifyButton;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final MaterialToolbar toolbar;

  private CodeEntryBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull SsoCodeInputView codeInput,
      @NonNull ImageView iconView,
      @NonNull MaterialTextView descriptionText,
      @NonNull Guideline inputGuideline,
      @NonNull TextView headerText,
      @NonNull TextView extraText,
      @NonNull ImageView extraIcon,
      @NonNull TextView extraLabel,
      @NonNull Guideline extraGuideline,
      @NonNull MaterialToolbar toolbar,
      @NonNull SsoStatefulButton confirmButton) {
    this.rootView = rootView;
    // errorBanner is the TextView found under R.id.L, passed in as extraText. contactUs below is
    // the one under R.id.N, passed as extraLabel.
    this.errorBanner = extraText;
    this.contactUs = extraLabel;
    this.codeInput = codeInput;
    // verifyButton holds the SsoStatefulButton found under R.id.V0.
    this.verifyButton = confirmButton;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Must be a ConstraintLayout, since bind casts the view it binds to that type.
    return rootView;
  }

  @NonNull
  public static CodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named.
    int id;
    // A break from any lookup lands after this block with id still naming the view that was not
    // found.
    missingId: {
      // Lookups run in this order and stop at the first null, so if both R.id.h and R.id.m are
      // absent, only R.id.h is reported.
      id = R.id.h;
      SsoCodeInputView codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.m;
      // The declared type drives findViewById's generic cast, so a view of another class under
      // this ID throws ClassCastException rather than returning null.
      MaterialTextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.r;
      Guideline inputGuideline = rootView.findViewById(id);
      if (inputGuideline == null) {
        break missingId;
      }

      id = R.id.s;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.L;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.M;
      ImageView extraIcon = rootView.findViewById(id);
      if (extraIcon == null) {
        break missingId;
      }

      id = R.id.N;
      TextView extraLabel = rootView.findViewById(id);
      if (extraLabel == null) {
        break missingId;
      }

      id = R.id.N0;
      Guideline extraGuideline = rootView.findViewById(id);
      if (extraGuideline == null) {
        break missingId;
      }

      id = R.id.T0;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.V0;
      SsoStatefulButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      return new CodeEntryBinding((ConstraintLayout) rootView, codeInput, iconView,
          descriptionText, inputGuideline, headerText, extraText, extraIcon, extraLabel,
          extraGuideline, toolbar, confirmButton);
    }
    // Turns the missing ID into its full resource name for the message. An ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
