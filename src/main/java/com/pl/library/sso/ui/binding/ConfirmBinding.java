/*
 * Connects the views of one layout to typed fields. inflate builds the layout and passes its root
 * to bind, which looks up thirteen required children by ID in a fixed order and throws on the
 * first one not found. bind then hands all of them to the private constructor, which keeps six of
 * them plus the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.pl.library.sso.components.button.SsoStatefulButton;
import com.pl.library.sso.components.input.SsoInputFieldView;
import com.pl.library.sso.ui.R;

public final class ConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the TextView the constructor receives as hintText, which bind finds under R.id.d0.
   */
  @NonNull
  public final TextView errorBanner;

  @NonNull
  public final SsoInputFieldView inputField;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the button received as actionButton, which bind finds under R.id.n0.
   */
  @NonNull
  public final SsoStatefulButton sendEmailButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * logoImage, both guidelines, descriptionText, scrollContainer, contentLayout and helperText are
   * accepted but not stored. bind still requires each of them to exist.
   */
  private ConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
      @NonNull SsoInputFieldView inputField, @NonNull Guideline startGuideline,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull ScrollView scrollContainer, @NonNull LinearLayout contentLayout,
      @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull TextView helperText,
      @NonNull SsoStatefulButton actionButton, @NonNull Guideline endGuideline,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorBanner = hintText;
    this.inputField = inputField;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sendEmailButton = actionButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent, while
    // parent still supplies the layout params. Attaching is then done through addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmBinding bind(@NonNull View rootView) {
      
      // Assigned before every lookup, so after a break it holds the ID of the view that was not
      // found.
      int id;
      // Every failed lookup breaks out of this labeled block, and success returns from inside it.
      // The code after the block therefore runs only when a view is missing.
      missingId: {
      
      id = R.id.i;
      ImageView logoImage = (android.widget.ImageView) rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.p;
      SsoInputFieldView inputField = (com.pl.library.sso.components.input.SsoInputFieldView) rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.r;
      Guideline startGuideline = (androidx.constraintlayout.widget.Guideline) rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.s;
      TextView titleText = (android.widget.TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.x;
      TextView descriptionText = (android.widget.TextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.z;
      ScrollView scrollContainer = (android.widget.ScrollView) rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.a0;
      LinearLayout contentLayout = (android.widget.LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.c0;
      TextView subtitleText = (android.widget.TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.d0;
      TextView hintText = (android.widget.TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.j0;
      TextView helperText = (android.widget.TextView) rootView.findViewById(id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.n0;
      SsoStatefulButton actionButton = (com.pl.library.sso.components.button.SsoStatefulButton) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.N0;
      Guideline endGuideline = (androidx.constraintlayout.widget.Guideline) rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.T0;
      MaterialToolbar toolbar = (com.google.android.material.appbar.MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException. Each
      // cast above likewise throws if a found view has a different type.
      return new ConfirmBinding((ConstraintLayout) rootView, logoImage, inputField, startGuideline,
          titleText, descriptionText, scrollContainer, contentLayout, subtitleText, hintText,
          helperText, actionButton, endGuideline, toolbar);
    }
    // getResourceName turns the numeric ID into a package:id/entry name for the message. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
