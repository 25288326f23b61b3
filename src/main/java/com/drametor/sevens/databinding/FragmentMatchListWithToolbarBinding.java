/*
 * Binds the fragment_match_list_with_toolbar layout: a CoordinatorLayout root with an app bar, a
 * toolbar, a calendar ImageView and a men/women radio group with its two buttons. Callers use
 * inflate, which builds the tree and hands it to bind, or call bind on a root they already have.
 * bind resolves all six ids below the root in a fixed order and throws a NullPointerException
 * naming the first one absent, so no field of a returned instance is null.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.worldrugby.sevens.R;

public final class FragmentMatchListWithToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final RadioButton radioButtonMens;

  @NonNull
  public final RadioButton radioButtonWomens;

  @NonNull
  public final RadioGroup radioGroupMensWomens;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private FragmentMatchListWithToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView calendar,
      @NonNull RadioButton radioButtonMens, @NonNull RadioButton radioButtonWomens,
      @NonNull RadioGroup radioGroupMensWomens, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.calendar = calendar;
    this.radioButtonMens = radioButtonMens;
    this.radioButtonWomens = radioButtonWomens;
    this.radioGroupMensWomens = radioGroupMensWomens;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout root that bind cast; the typed return spares callers a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchListWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchListWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root is returned. A given parent only provides
    // layout params before the explicit addView.
    View root = inflater.inflate(R.layout.fragment_match_list_with_toolbar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchListWithToolbarBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // Each lookup searches the root's descendants and yields null on a miss; the id assigned just
    // before it is what the error reports. Example: if the calendar view is absent, the block
    // stops after app_bar_layout succeeds and the message names calendar; the radio views and
    // toolbar are never checked.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.radio_button_mens;
      RadioButton radioButtonMens = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMens == null) {
        break missingId;
      }

      id = R.id.radio_button_womens;
      RadioButton radioButtonWomens = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWomens == null) {
        break missingId;
      }

      id = R.id.radio_group_mens_womens;
      RadioGroup radioGroupMensWomens = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMensWomens == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, even after every child
      // lookup has passed.
      return new FragmentMatchListWithToolbarBinding((CoordinatorLayout) rootView, appBarLayout,
          calendar, radioButtonMens, radioButtonWomens, radioGroupMensWomens, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
