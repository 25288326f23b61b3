/*
 * Holds typed references to the views of one layout. inflate builds the layout and calls bind.
 * bind looks up each required view in a fixed order and throws on the first one it cannot find.
 * All view fields are final and set once in the private constructor, so a binding stays tied to
 * the views it was bound with.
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
import com.google.android.material.button.MaterialButton;
import com.pl.library.sso.components.button.SsoStatefulButton;
import com.pl.library.sso.ui.R;

/**
 * View binding for the updated-terms layout: the terms, their error banner and the accept and decline buttons.
 */
public final class ActionScreenBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to ConstraintLayout, so
   * a root of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView termsLabel;

  @NonNull
  public final TextView errorBannerView;

  @NonNull
  public final SsoStatefulButton agreeBtn;

  @NonNull
  public final MaterialButton secondaryButton;

  private ActionScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView termsLabel, @NonNull TextView errorBannerView, @NonNull SsoStatefulButton agreeBtn, @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.termsLabel = termsLabel;
    this.errorBannerView = errorBannerView;
    this.agreeBtn = agreeBtn;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching the view; the view
    // is added below only when requested. Passing true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionScreenBinding bind(@NonNull View rootView) {
    // The id of the current lookup names the missing view in the error.
    int id;
    // A null lookup breaks out of this labeled block and skips the remaining lookups. Only a
    // complete set of views reaches the constructor.
    missingId: {
      id = R.id.T0;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.termsLabel;
      TextView termsLabel = rootView.findViewById(id);
      if (termsLabel == null) {
        break missingId;
      }

      id = R.id.errorBannerView;
      TextView errorBannerView = rootView.findViewById(id);
      if (errorBannerView == null) {
        break missingId;
      }

      id = R.id.agreeBtn;
      SsoStatefulButton agreeBtn = rootView.findViewById(id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new ActionScreenBinding((ConstraintLayout) rootView, toolbar, termsLabel, errorBannerView, agreeBtn, secondaryButton);
    }
    // getResourceName turns the id into its package:type/name form for the message. An id the
    // resources do not know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
