/*
 * Binds the widget_home_standings layout: a title, a text view named btnAllStandings, an arrow
 * image, a LinearLayout container and an included header. The header is exposed as its own nested
 * AdapterStandingsHeaderBinding, not as a plain view. Both inflate overloads create the layout and
 * pass its root to bind. bind checks each child in order and throws on the first missing id,
 * otherwise it returns the holder. The root is a ConstraintLayout.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class WidgetHomeStandingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAllStandings;

  @NonNull
  public final LinearLayout container;

  /**
   * This field is a nested binding, so callers reach the header's inner views through its fields,
   * not through findViewById.
   */
  @NonNull
  public final AdapterStandingsHeaderBinding header;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final TextView tvTitle;

  private WidgetHomeStandingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAllStandings, @NonNull LinearLayout container,
      @NonNull AdapterStandingsHeaderBinding header, @NonNull AppCompatImageView imgArrow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllStandings = btnAllStandings;
    this.container = container;
    this.header = header;
    this.imgArrow = imgArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params during inflation. The view is attached
    // afterwards, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_home_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeStandingsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAllStandings;
      TextView btnAllStandings = ViewBindings.findChildViewById(rootView, id);
      if (btnAllStandings == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header is found as a plain View and checked for null here, before it is
      // handed to the nested bind. A header absent from the tree is therefore reported under the
      // header id.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before imgArrow and tvTitle are looked up. Anything it throws
      // therefore surfaces before those two views are checked.
      AdapterStandingsHeaderBinding binding_header = AdapterStandingsHeaderBinding.bind(header);

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed. A root of another
      // type then fails with ClassCastException, not with the missing-view exception.
      return new WidgetHomeStandingsBinding((ConstraintLayout) rootView, btnAllStandings, container,
          binding_header, imgArrow, tvTitle);
    }
    // Reached only by a break, so id is the first id in lookup order that had no match. For
    // example, if container is missing, the message names container even when imgArrow is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
