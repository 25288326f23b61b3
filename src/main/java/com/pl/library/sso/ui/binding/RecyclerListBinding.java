/*
 * Binds a view tree inflated from R.layout.j to typed references, including a RecyclerView.
 * inflate builds the tree and calls bind. bind looks up ten required views by ID in a fixed order
 * and throws on the first one absent. The private constructor keeps six of them, plus the root, in
 * public final fields; the others are only checked for presence.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.pl.library.sso.components.button.SsoStatefulButton;
import com.pl.library.sso.ui.R;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorBanner;

  @NonNull
  public final SsoStatefulButton submitButton;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * bind sets no adapter or layout manager; a RecyclerView shows no items until both are supplied.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  private RecyclerListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline bodyGuideline,
      @NonNull TextView titleText,
      @NonNull RecyclerView itemList,
      @NonNull TextView supportText,
      @NonNull TextView secondarySupportText,
      @NonNull Guideline footerGuideline,
      @NonNull SsoStatefulButton actionButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    // errorBanner gets the TextView found under R.id.P, passed as secondarySupportText.
    // submitButton gets the SsoStatefulButton under R.id.O0.
    this.errorBanner = secondarySupportText;
    this.submitButton = actionButton;
    this.constraintContainer = contentLayout;
    this.itemList = itemList;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // bind casts its argument to ConstraintLayout, so the layout's top element must have that
    // type.
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named.
    int id;
    // Any null lookup breaks to the code after this block with id still set to the ID that failed.
    // For example, if R.id.w is absent, lookups stop there, R.id.O onward are never tried, and the
    // message names R.id.w.
    missingId: {
      id = R.id.i;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.l;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.r;
      Guideline bodyGuideline = rootView.findViewById(id);
      if (bodyGuideline == null) {
        break missingId;
      }

      id = R.id.s;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.w;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.O;
      TextView supportText = rootView.findViewById(id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.P;
      TextView secondarySupportText = rootView.findViewById(id);
      if (secondarySupportText == null) {
        break missingId;
      }

      id = R.id.N0;
      Guideline footerGuideline = rootView.findViewById(id);
      if (footerGuideline == null) {
        break missingId;
      }

      id = R.id.O0;
      SsoStatefulButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.T0;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The three TextViews and two
      // Guidelines share types, so a swap would still compile.
      return new RecyclerListBinding((ConstraintLayout) rootView, iconView, contentLayout,
          bodyGuideline, titleText, itemList, supportText, secondarySupportText, footerGuideline,
          actionButton, toolbar);
    }
    // getResourceName yields the package:type/entry form of the missing ID, or throws
    // Resources.NotFoundException if the ID is unknown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
