/*
 * Binds R.layout.template_calendar_event, a CardView root holding images, texts, two
 * ForegroundButton views, nested containers and a CornerViewLayout, to typed public fields.
 * inflate creates the tree and passes it to bind, and bind can also be called on a tree that
 * already exists. bind resolves twelve descendant views in a fixed order. It either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find. The fields are the only state, so a binding stays tied to the exact view tree it was made
 * from.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.CornerViewLayout;
import com.drametor.sevens.view.foreground.ForegroundButton;

import org.worldrugby.sevens.R;

public final class TemplateCalendarEventBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView calendarEventBg;

  @NonNull
  public final TextView calendarEventDate;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View calendarEventGradientView;

  /**
   * The assignment in bind casts the found view to ForegroundButton. A view of another class under
   * this id throws ClassCastException there instead of the missing-view error.
   */
  @NonNull
  public final ForegroundButton calendarEventLiveTag;

  @NonNull
  public final ImageView calendarEventNameImg;

  @NonNull
  public final TextView calendarEventNameText;

  @NonNull
  public final ForegroundButton calendarEventWinnerLabel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout containerLiveBorder;

  @NonNull
  public final LinearLayout containerTournamentPartner;

  @NonNull
  public final CornerViewLayout cornerViewLayoutTournamentPartner;

  @NonNull
  public final ImageView imgTournamentPartner;

  /**
   * Private and reached only from bind, after all twelve lookups have returned non-null.
   */
  private TemplateCalendarEventBinding(@NonNull CardView rootView,
      @NonNull ImageView calendarEventBg, @NonNull TextView calendarEventDate,
      @NonNull View calendarEventGradientView, @NonNull ForegroundButton calendarEventLiveTag,
      @NonNull ImageView calendarEventNameImg, @NonNull TextView calendarEventNameText,
      @NonNull ForegroundButton calendarEventWinnerLabel, @NonNull LinearLayout container,
      @NonNull FrameLayout containerLiveBorder, @NonNull LinearLayout containerTournamentPartner,
      @NonNull CornerViewLayout cornerViewLayoutTournamentPartner,
      @NonNull ImageView imgTournamentPartner) {
    this.rootView = rootView;
    this.calendarEventBg = calendarEventBg;
    this.calendarEventDate = calendarEventDate;
    this.calendarEventGradientView = calendarEventGradientView;
    this.calendarEventLiveTag = calendarEventLiveTag;
    this.calendarEventNameImg = calendarEventNameImg;
    this.calendarEventNameText = calendarEventNameText;
    this.calendarEventWinnerLabel = calendarEventWinnerLabel;
    this.container = container;
    this.containerLiveBorder = containerLiveBorder;
    this.containerTournamentPartner = containerTournamentPartner;
    this.cornerViewLayoutTournamentPartner = cornerViewLayoutTournamentPartner;
    this.imgTournamentPartner = imgTournamentPartner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the CardView gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the CardView itself. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.template_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCalendarEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null ends the chain. Later ids
      // are never checked, so only one missing id is reported even when several are absent.
      id = R.id.calendar_event_bg;
      ImageView calendarEventBg = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventBg == null) {
        break missingId;
      }

      id = R.id.calendar_event_date;
      TextView calendarEventDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventDate == null) {
        break missingId;
      }

      id = R.id.calendar_event_gradient_view;
      View calendarEventGradientView = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventGradientView == null) {
        break missingId;
      }

      id = R.id.calendar_event_live_tag;
      ForegroundButton calendarEventLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventLiveTag == null) {
        break missingId;
      }

      id = R.id.calendar_event_name_img;
      ImageView calendarEventNameImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventNameImg == null) {
        break missingId;
      }

      id = R.id.calendar_event_name_text;
      TextView calendarEventNameText = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventNameText == null) {
        break missingId;
      }

      id = R.id.calendar_event_winner_label;
      ForegroundButton calendarEventWinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventWinnerLabel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_live_border;
      FrameLayout containerLiveBorder = ViewBindings.findChildViewById(rootView, id);
      if (containerLiveBorder == null) {
        break missingId;
      }

      id = R.id.container_tournament_partner;
      LinearLayout containerTournamentPartner = ViewBindings.findChildViewById(rootView, id);
      if (containerTournamentPartner == null) {
        break missingId;
      }

      id = R.id.corner_view_layout_tournament_partner;
      // Like the ForegroundButton fields, the found view is cast to CornerViewLayout on
      // assignment, so a view of another type under this id throws ClassCastException.
      CornerViewLayout cornerViewLayoutTournamentPartner = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewLayoutTournamentPartner == null) {
        break missingId;
      }

      id = R.id.img_tournament_partner;
      ImageView imgTournamentPartner = ViewBindings.findChildViewById(rootView, id);
      if (imgTournamentPartner == null) {
        break missingId;
      }

      // The CardView cast comes last. A root of another type that still contains all twelve ids
      // throws ClassCastException here rather than the missing-view error.
      return new TemplateCalendarEventBinding((CardView) rootView, calendarEventBg,
          calendarEventDate, calendarEventGradientView, calendarEventLiveTag, calendarEventNameImg,
          calendarEventNameText, calendarEventWinnerLabel, container, containerLiveBorder,
          containerTournamentPartner, cornerViewLayoutTournamentPartner, imgTournamentPartner);
    }
    // For example, if calendar_event_bg and calendar_event_date exist but
    // calendar_event_gradient_view does not, id still holds the gradient view's id and the message
    // ends with :id/calendar_event_gradient_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
