/*
 * Binds the header layout used when there is no event: a notifications button and two radio
 * buttons, held in typed final fields. Both inflate overloads inflate widget_home_header_no_event
 * and forward its root to bind. bind looks up the three children by id and throws on the first one
 * missing. The root FrameLayout serves as containerRadioGroup, so that field and getRoot() refer
 * to the same view.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class WidgetHomeHeaderNoEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnNotifications;

  @NonNull
  public final FrameLayout containerRadioGroup;

  @NonNull
  public final RadioButton radioButtonMens;

  @NonNull
  public final RadioButton radioButtonWomens;

  private WidgetHomeHeaderNoEventBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnNotifications, @NonNull FrameLayout containerRadioGroup,
      @NonNull RadioButton radioButtonMens, @NonNull RadioButton radioButtonWomens) {
    this.rootView = rootView;
    this.btnNotifications = btnNotifications;
    this.containerRadioGroup = containerRadioGroup;
    this.radioButtonMens = radioButtonMens;
    this.radioButtonWomens = radioButtonWomens;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeHeaderNoEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeHeaderNoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The view is added to it afterwards, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_home_header_no_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeHeaderNoEventBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_notifications;
      ImageButton btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      // containerRadioGroup is taken from the root by a cast, not by lookup, so it can never be
      // the missing id. A root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout containerRadioGroup = (FrameLayout) rootView;

      // The men's radio button is looked up before the women's, so if both are absent the
      // exception names radio_button_mens.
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

      return new WidgetHomeHeaderNoEventBinding((FrameLayout) rootView, btnNotifications,
          containerRadioGroup, radioButtonMens, radioButtonWomens);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // was not found. Resolving its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
