/*
 * Wraps the views of the fragment_calendar_container layout in one object, with a typed field per
 * view, so callers need no repeated lookups. Callers either use an inflate method, which builds
 * the view tree and ends in bind, or pass an already inflated root to bind directly. bind looks up
 * all thirteen child ids in a fixed order and throws on the first one that is absent, so a
 * returned instance has every field set. The root must be a CoordinatorLayout.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.worldrugby.sevens.R;

public final class FragmentCalendarContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the public fields are views found beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnNotifications;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioButton radioButtonBoth;

  @NonNull
  public final RadioButton radioButtonCalendar;

  @NonNull
  public final RadioButton radioButtonMens;

  @NonNull
  public final RadioButton radioButtonStandings;

  @NonNull
  public final RadioButton radioButtonWomens;

  @NonNull
  public final RadioGroup radioGroupCalendarAndStandings;

  @NonNull
  public final RadioGroup radioGroupMensWomens;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has checked every view for null before
   * calling it.
   */
  private FragmentCalendarContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnNotifications,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout container,
      @NonNull FrameLayout frameLayout, @NonNull RadioButton radioButtonBoth,
      @NonNull RadioButton radioButtonCalendar, @NonNull RadioButton radioButtonMens,
      @NonNull RadioButton radioButtonStandings, @NonNull RadioButton radioButtonWomens,
      @NonNull RadioGroup radioGroupCalendarAndStandings, @NonNull RadioGroup radioGroupMensWomens,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNotifications = btnNotifications;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.frameLayout = frameLayout;
    this.radioButtonBoth = radioButtonBoth;
    this.radioButtonCalendar = radioButtonCalendar;
    this.radioButtonMens = radioButtonMens;
    this.radioButtonStandings = radioButtonStandings;
    this.radioButtonWomens = radioButtonWomens;
    this.radioGroupCalendarAndStandings = radioGroupCalendarAndStandings;
    this.radioGroupMensWomens = radioGroupMensWomens;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the interface's View return type to CoordinatorLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller must add it itself.
   */
  @NonNull
  public static FragmentCalendarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params for that container. Attach
    // is always false, so inflate returns the layout root rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_calendar_container, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here. The view is
      // added before bind runs, so if bind then fails, the view is already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
    // returns null on a miss. Each lookup sets id first so the break reports the right view.
    // Example: if app_bar_layout is found but btn_notifications is not, id still holds
    // R.id.btn_notifications at the break, and the later lookups never run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_notifications;
      ImageButton btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.radio_button_both;
      RadioButton radioButtonBoth = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBoth == null) {
        break missingId;
      }

      id = R.id.radio_button_calendar;
      RadioButton radioButtonCalendar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCalendar == null) {
        break missingId;
      }

      id = R.id.radio_button_mens;
      RadioButton radioButtonMens = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMens == null) {
        break missingId;
      }

      id = R.id.radio_button_standings;
      RadioButton radioButtonStandings = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonStandings == null) {
        break missingId;
      }

      id = R.id.radio_button_womens;
      RadioButton radioButtonWomens = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWomens == null) {
        break missingId;
      }

      id = R.id.radio_group_calendar_and_standings;
      RadioGroup radioGroupCalendarAndStandings = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCalendarAndStandings == null) {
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

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout, even
      // when every child was found.
      return new FragmentCalendarContainerBinding((CoordinatorLayout) rootView, appBarLayout,
          btnNotifications, collapsingToolbar, container, frameLayout, radioButtonBoth,
          radioButtonCalendar, radioButtonMens, radioButtonStandings, radioButtonWomens,
          radioGroupCalendarAndStandings, radioGroupMensWomens, toolbar);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. This line
    // is reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
