/*
 * Gives typed access to four sponsor image views and a sponsor label inside a layout whose root is
 * a ConstraintLayout. inflate always creates a detached root, optionally adds it to the parent,
 * and binds that new root, so getRoot returns the layout's own top view, not the parent. bind
 * checks the five ids in order. It casts the root to ConstraintLayout only after all five are
 * found.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class ViewSponsorshipsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so callers of getRoot can use ConstraintLayout methods without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sponsor1;

  @NonNull
  public final AppCompatImageView sponsor2;

  @NonNull
  public final AppCompatImageView sponsor3;

  @NonNull
  public final AppCompatImageView sponsor4;

  @NonNull
  public final AppCompatTextView sponsorLabel;

  private ViewSponsorshipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sponsor1, @NonNull AppCompatImageView sponsor2,
      @NonNull AppCompatImageView sponsor3, @NonNull AppCompatImageView sponsor4,
      @NonNull AppCompatTextView sponsorLabel) {
    this.rootView = rootView;
    this.sponsor1 = sponsor1;
    this.sponsor2 = sponsor2;
    this.sponsor3 = sponsor3;
    this.sponsor4 = sponsor4;
    this.sponsorLabel = sponsorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout params are not generated from any
   * parent.
   */
  @NonNull
  public static ViewSponsorshipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   * When it is false, parent may be null and only supplies layout params.
   */
  @NonNull
  public static ViewSponsorshipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off even when attachToParent is true, so the returned view is the layout's
    // root rather than parent. It is added by hand below, which keeps bind working on that root.
    View root = inflater.inflate(R.layout.view_sponsorships, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the ConstraintLayout root itself, because the final step casts it.
   */
  @NonNull
  public static ViewSponsorshipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // If sponsor_1 to sponsor_3 are present and sponsor_4 is absent, the fourth check breaks with
    // id set to R.id.sponsor_4, and sponsor_label is not searched.
    missingId: {
      id = R.id.sponsor_1;
      AppCompatImageView sponsor1 = ViewBindings.findChildViewById(rootView, id);
      if (sponsor1 == null) {
        break missingId;
      }

      id = R.id.sponsor_2;
      AppCompatImageView sponsor2 = ViewBindings.findChildViewById(rootView, id);
      if (sponsor2 == null) {
        break missingId;
      }

      id = R.id.sponsor_3;
      AppCompatImageView sponsor3 = ViewBindings.findChildViewById(rootView, id);
      if (sponsor3 == null) {
        break missingId;
      }

      id = R.id.sponsor_4;
      AppCompatImageView sponsor4 = ViewBindings.findChildViewById(rootView, id);
      if (sponsor4 == null) {
        break missingId;
      }

      id = R.id.sponsor_label;
      AppCompatTextView sponsorLabel = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLabel == null) {
        break missingId;
      }

      // The cast comes last, so a missing child is reported first. A root that is not a
      // ConstraintLayout only fails with ClassCastException after all five children were found.
      return new ViewSponsorshipsBinding((ConstraintLayout) rootView, sponsor1, sponsor2, sponsor3,
          sponsor4, sponsorLabel);
    }
    // Runs only after a break, with id naming the first sponsor view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
