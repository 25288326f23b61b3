/*
 * Binds the full home header layout to fifteen typed child fields plus its RelativeLayout root.
 * The fields include a background image, a gradient overlay view, event name and label texts, and
 * three event-state views: ended, live and a countdown. Both inflate overloads inflate
 * widget_home_header_normal and forward the root to bind. bind looks up every child in a fixed
 * order and returns the holder only if all are present. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.event.EventCountdownView;
import com.drametor.sevens.view.home.HomeEndedEventView;
import com.drametor.sevens.view.home.HomeLiveEventView;

import org.worldrugby.sevens.R;

public final class WidgetHomeHeaderNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnNotifications;

  @NonNull
  public final FrameLayout containerInfo;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final FrameLayout containerRadioGroup;

  /**
   * HomeEndedEventView, HomeLiveEventView and EventCountdownView are the app's own view classes.
   * bind checks only that a view with the id exists; if it has another class, the unchecked
   * generic lookup surfaces as ClassCastException at the assignment in bind.
   */
  @NonNull
  public final HomeEndedEventView endedEventView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final HomeLiveEventView liveEventView;

  @NonNull
  public final RadioButton radioButtonMens;

  @NonNull
  public final RadioButton radioButtonWomens;

  @NonNull
  public final TextView tbcView;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvNextEventLabel;

  @NonNull
  public final EventCountdownView upcomingEventView;

  /**
   * viewOverflow and viewOverlayGradient are typed as plain View, so any view class carrying those
   * ids satisfies bind.
   */
  @NonNull
  public final View viewOverflow;

  @NonNull
  public final View viewOverlayGradient;

  private WidgetHomeHeaderNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnNotifications, @NonNull FrameLayout containerInfo,
      @NonNull LinearLayout containerMain, @NonNull FrameLayout containerRadioGroup,
      @NonNull HomeEndedEventView endedEventView, @NonNull ImageView imgBackground,
      @NonNull HomeLiveEventView liveEventView, @NonNull RadioButton radioButtonMens,
      @NonNull RadioButton radioButtonWomens, @NonNull TextView tbcView,
      @NonNull TextView tvEventName, @NonNull TextView tvNextEventLabel,
      @NonNull EventCountdownView upcomingEventView, @NonNull View viewOverflow,
      @NonNull View viewOverlayGradient) {
    this.rootView = rootView;
    this.btnNotifications = btnNotifications;
    this.containerInfo = containerInfo;
    this.containerMain = containerMain;
    this.containerRadioGroup = containerRadioGroup;
    this.endedEventView = endedEventView;
    this.imgBackground = imgBackground;
    this.liveEventView = liveEventView;
    this.radioButtonMens = radioButtonMens;
    this.radioButtonWomens = radioButtonWomens;
    this.tbcView = tbcView;
    this.tvEventName = tvEventName;
    this.tvNextEventLabel = tvNextEventLabel;
    this.upcomingEventView = upcomingEventView;
    this.viewOverflow = viewOverflow;
    this.viewOverlayGradient = viewOverlayGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeHeaderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeHeaderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params from it without attaching. Attaching is a
    // separate, optional step that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_home_header_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeHeaderNormalBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookups run in alphabetical order of their ids, from btn_notifications to
      // view_overlay_gradient. That order decides which id the exception names when several are
      // missing; for example, a layout lacking both img_background and tbc_view reports
      // img_background.
      id = R.id.btn_notifications;
      ImageButton btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.container_info;
      FrameLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.container_main;
      LinearLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      // In this layout, container_radio_group is a child found by lookup, not the root. The
      // RelativeLayout root is therefore reachable only through getRoot().
      id = R.id.container_radio_group;
      FrameLayout containerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (containerRadioGroup == null) {
        break missingId;
      }

      id = R.id.ended_event_view;
      HomeEndedEventView endedEventView = ViewBindings.findChildViewById(rootView, id);
      if (endedEventView == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.live_event_view;
      HomeLiveEventView liveEventView = ViewBindings.findChildViewById(rootView, id);
      if (liveEventView == null) {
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

      id = R.id.tbc_view;
      TextView tbcView = ViewBindings.findChildViewById(rootView, id);
      if (tbcView == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_next_event_label;
      TextView tvNextEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextEventLabel == null) {
        break missingId;
      }

      id = R.id.upcoming_event_view;
      EventCountdownView upcomingEventView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventView == null) {
        break missingId;
      }

      id = R.id.view_overflow;
      View viewOverflow = ViewBindings.findChildViewById(rootView, id);
      if (viewOverflow == null) {
        break missingId;
      }

      id = R.id.view_overlay_gradient;
      View viewOverlayGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayGradient == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a RelativeLayout
      // therefore fails with ClassCastException only when all fifteen lookups have passed.
      return new WidgetHomeHeaderNormalBinding((RelativeLayout) rootView, btnNotifications,
          containerInfo, containerMain, containerRadioGroup, endedEventView, imgBackground,
          liveEventView, radioButtonMens, radioButtonWomens, tbcView, tvEventName, tvNextEventLabel,
          upcomingEventView, viewOverflow, viewOverlayGradient);
    }
    // Each failed check jumps here with id set to the failing view, and the resource name of that
    // id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
