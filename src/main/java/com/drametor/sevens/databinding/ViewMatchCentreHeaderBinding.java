/*
 * Gives typed access to the views of the match-centre header layout: six button frames,
 * containers, text fields, a background image and custom event views of four project classes.
 * inflate attaches the layout's views to the caller's parent and binds against that parent. bind
 * checks each id in turn and then builds an instance through the private constructor, or throws
 * naming the first id it could not find. Every field of an instance is therefore non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.CornerViewLayout;
import com.drametor.sevens.view.event.EventCountdownView;
import com.drametor.sevens.view.event.EventWinnersView;
import com.drametor.sevens.view.scoreboard.MatchCentreScoreboardView;

import java.util.Objects;

import org.worldrugby.sevens.R;

public final class ViewMatchCentreHeaderBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate, this is the caller's parent, which getRoot returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout btnAllMatches;

  @NonNull
  public final FrameLayout btnPoolsAndDraw;

  @NonNull
  public final FrameLayout btnPredictor;

  @NonNull
  public final FrameLayout btnTicketInfo;

  @NonNull
  public final FrameLayout btnVideo;

  @NonNull
  public final FrameLayout btnWhereToWatch;

  @NonNull
  public final FrameLayout containerInfo;

  @NonNull
  public final LinearLayout containerMain;

  /**
   * This field and the three event-view fields below have project view classes as their types;
   * bind checks the class of each found view only through the assignment to a typed local.
   */
  @NonNull
  public final CornerViewLayout containerPinnaclePlaceholderNoData;

  @NonNull
  public final EventWinnersView endedEventView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final MatchCentreScoreboardView liveEventView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvGenderType;

  @NonNull
  public final EventCountdownView upcomingEventView;

  /**
   * Private, so instances come only from bind after all 16 views have been found.
   */
  private ViewMatchCentreHeaderBinding(@NonNull View rootView,
      @NonNull FrameLayout btnAllMatches, @NonNull FrameLayout btnPoolsAndDraw,
      @NonNull FrameLayout btnPredictor, @NonNull FrameLayout btnTicketInfo,
      @NonNull FrameLayout btnVideo, @NonNull FrameLayout btnWhereToWatch,
      @NonNull FrameLayout containerInfo, @NonNull LinearLayout containerMain,
      @NonNull CornerViewLayout containerPinnaclePlaceholderNoData,
      @NonNull EventWinnersView endedEventView, @NonNull ImageView imgBackground,
      @NonNull MatchCentreScoreboardView liveEventView, @NonNull TextView tvDate,
      @NonNull TextView tvEventName, @NonNull TextView tvGenderType,
      @NonNull EventCountdownView upcomingEventView) {
    this.rootView = rootView;
    this.btnAllMatches = btnAllMatches;
    this.btnPoolsAndDraw = btnPoolsAndDraw;
    this.btnPredictor = btnPredictor;
    this.btnTicketInfo = btnTicketInfo;
    this.btnVideo = btnVideo;
    this.btnWhereToWatch = btnWhereToWatch;
    this.containerInfo = containerInfo;
    this.containerMain = containerMain;
    this.containerPinnaclePlaceholderNoData = containerPinnaclePlaceholderNoData;
    this.endedEventView = endedEventView;
    this.imgBackground = imgBackground;
    this.liveEventView = liveEventView;
    this.tvDate = tvDate;
    this.tvEventName = tvEventName;
    this.tvGenderType = tvGenderType;
    this.upcomingEventView = upcomingEventView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchCentreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before anything is inflated, because the views are attached to parent
    // and parent then serves as the binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_match_centre_header, parent);
    // The inflate result is not used; bind searches parent itself, so getRoot later returns that
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ViewMatchCentreHeaderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block with its id kept in "id".
    int id;
    // Ids are checked in the order below, so with both btnVideo and tvDate missing, only btnVideo
    // is named in the error.
    missingId: {
      id = R.id.btn_all_matches;
      FrameLayout btnAllMatches = ViewBindings.findChildViewById(rootView, id);
      if (btnAllMatches == null) {
        break missingId;
      }

      id = R.id.btn_pools_and_draw;
      FrameLayout btnPoolsAndDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnPoolsAndDraw == null) {
        break missingId;
      }

      id = R.id.btn_predictor;
      FrameLayout btnPredictor = ViewBindings.findChildViewById(rootView, id);
      if (btnPredictor == null) {
        break missingId;
      }

      id = R.id.btn_ticket_info;
      FrameLayout btnTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketInfo == null) {
        break missingId;
      }

      id = R.id.btn_video;
      FrameLayout btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_where_to_watch;
      FrameLayout btnWhereToWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWhereToWatch == null) {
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

      id = R.id.container_pinnacle_placeholder_no_data;
      // A view found under this id but of another class raises ClassCastException at this
      // assignment, not the missing-view exception.
      CornerViewLayout containerPinnaclePlaceholderNoData = ViewBindings.findChildViewById(rootView, id);
      if (containerPinnaclePlaceholderNoData == null) {
        break missingId;
      }

      id = R.id.ended_event_view;
      EventWinnersView endedEventView = ViewBindings.findChildViewById(rootView, id);
      if (endedEventView == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.live_event_view;
      MatchCentreScoreboardView liveEventView = ViewBindings.findChildViewById(rootView, id);
      if (liveEventView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_gender_type;
      TextView tvGenderType = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderType == null) {
        break missingId;
      }

      id = R.id.upcoming_event_view;
      EventCountdownView upcomingEventView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventView == null) {
        break missingId;
      }

      // Reached only after all 16 lookups have succeeded; the views are passed in the
      // constructor's parameter order.
      return new ViewMatchCentreHeaderBinding(rootView, btnAllMatches, btnPoolsAndDraw,
          btnPredictor, btnTicketInfo, btnVideo, btnWhereToWatch, containerInfo, containerMain,
          containerPinnaclePlaceholderNoData, endedEventView, imgBackground, liveEventView, tvDate,
          tvEventName, tvGenderType, upcomingEventView);
    }
    // Only a break reaches this point, so id holds the failed lookup, and its full resource name
    // makes the message point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with null fields, which would break the non-null
    // promise on each field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
