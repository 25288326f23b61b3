/*
 * Binds a view tree inflated from R.layout.e to typed references. inflate builds the tree and
 * passes it to bind. bind looks up 24 required views by ID in a fixed order and throws on the
 * first one absent. The private constructor receives all of them and keeps 14, plus the root, in
 * public final fields that callers read directly. The others, such as the barriers, guidelines and
 * spacers, act only as presence checks.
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
import com.pl.library.sso.components.input.SsoInputFieldView;
import com.pl.library.sso.components.underline.SsoUnderlineTextView;
import com.pl.library.sso.ui.R;

public final class ScrollFormBinding implements ViewBinding {
  /**
   * Taken from the view bind was given; the cast in bind means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the TextView found under R.id.G, passed to the constructor as hintText.
   */
  @NonNull
  public final TextView errorBanner;

  /**
   * Set from the MaterialButton under R.id.v, passed as primaryButton. facebookButton below takes
   * the one under R.id.A, passed as secondaryButton.
   */
  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final Group orGroup;

  @NonNull
  public final SsoInputFieldView emailAddressInputField;

  @NonNull
  public final SsoInputFieldView passwordInputField;

  @NonNull
  public final SsoStatefulButton loginButton;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SsoUnderlineTextView linkText;

  /**
   * Holds the SsoUnderlineTextView found under R.id.K, passed as footerLink; linkText above is the
   * one under R.id.y.
   */
  @NonNull
  public final SsoUnderlineTextView loginWithMagicLink;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters arrive in bind's lookup order. iconView, reasonText, footerText,
   * secondaryActionLayout, the spacers, the barriers and the guidelines have no field and are not
   * stored.
   */
  private ScrollFormBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Barrier actionBarrier,
      @NonNull ImageView iconView,
      @NonNull SsoInputFieldView primaryInput,
      @NonNull Guideline inputGuideline,
      @NonNull TextView titleText,
      @NonNull MaterialButton primaryButton,
      @NonNull SsoUnderlineTextView linkText,
      @NonNull MaterialButton secondaryButton,
      @NonNull SsoStatefulButton statefulButton,
      @NonNull TextView subtitleText,
      @NonNull TextView hintText,
      @NonNull ScrollView scrollContainer,
      @NonNull SsoUnderlineTextView footerLink,
      @NonNull Group contentGroup,
      @NonNull TextView reasonText,
      @NonNull View spacerTop,
      @NonNull View spacerBottom,
      @NonNull SsoInputFieldView secondaryInput,
      @NonNull LinearLayout secondaryActionLayout,
      @NonNull TextView messageText,
      @NonNull TextView footerText,
      @NonNull Barrier footerBarrier,
      @NonNull Guideline footerGuideline,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorBanner = hintText;
    this.googleButton = primaryButton;
    this.facebookButton = secondaryButton;
    // orGroup is the Group under R.id.T, passed as contentGroup; loginButton below is the
    // SsoStatefulButton under R.id.E.
    this.orGroup = contentGroup;
    this.emailAddressInputField = primaryInput;
    this.passwordInputField = secondaryInput;
    this.loginButton = statefulButton;
    this.scrollContainer = scrollContainer;
    this.messageText = messageText;
    this.titleText = titleText;
    this.linkText = linkText;
    this.loginWithMagicLink = footerLink;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only lends layout params. addView attaches it when asked,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both entry points end in bind, so a missing ID fails identically either way.
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named.
    int id;
    // Breaking out of this block skips the return, so the code after it runs only when a lookup
    // returned null, with id still holding that lookup's ID.
    missingId: {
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

      // Example: if R.id.p is absent while R.id.d and R.id.i exist, the break fires with id equal
      // to R.id.p. R.id.r and every later ID are left unchecked, so a second absent view stays
      // unreported until this one exists.
      id = R.id.p;
      SsoInputFieldView primaryInput = rootView.findViewById(id);
      if (primaryInput == null) {
        break missingId;
      }

      id = R.id.r;
      Guideline inputGuideline = rootView.findViewById(id);
      if (inputGuideline == null) {
        break missingId;
      }

      id = R.id.s;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v;
      MaterialButton primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.y;
      SsoUnderlineTextView linkText = rootView.findViewById(id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.A;
      MaterialButton secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The variable's type sets findViewById's generic cast, so a view of another class under
      // this ID throws ClassCastException instead of giving null.
      id = R.id.E;
      SsoStatefulButton statefulButton = rootView.findViewById(id);
      if (statefulButton == null) {
        break missingId;
      }

      id = R.id.F;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.G;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.J;
      ScrollView scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.K;
      SsoUnderlineTextView footerLink = rootView.findViewById(id);
      if (footerLink == null) {
        break missingId;
      }

      id = R.id.T;
      Group contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.U;
      TextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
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

      id = R.id.Y;
      SsoInputFieldView secondaryInput = rootView.findViewById(id);
      if (secondaryInput == null) {
        break missingId;
      }

      id = R.id.a0;
      LinearLayout secondaryActionLayout = rootView.findViewById(id);
      if (secondaryActionLayout == null) {
        break missingId;
      }

      id = R.id.c0;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.d0;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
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

      id = R.id.T0;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Order must match the constructor exactly. Several neighbours share a type, such as the two
      // SsoInputFieldViews or the two MaterialButtons, so a swap would compile and bind the wrong
      // views.
      return new ScrollFormBinding((ConstraintLayout) rootView, actionBarrier, iconView,
          primaryInput, inputGuideline, titleText, primaryButton, linkText, secondaryButton,
          statefulButton, subtitleText, hintText, scrollContainer, footerLink, contentGroup,
          reasonText, spacerTop, spacerBottom, secondaryInput, secondaryActionLayout, messageText,
          footerText, footerBarrier, footerGuideline, toolbar);
    }
    // getResourceName returns the package:type/entry name, and throws Resources.NotFoundException
    // if id is not a resource known here.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the exception names only the first view found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
