/*
 * Connects the view_home_live_event layout to a holder with a follow-live button and a scoreboard
 * view. inflate needs a container, adds the layout's views to it and binds against that container,
 * so getRoot returns the caller's parent. bind fails with a NullPointerException naming the first
 * of the two ids it cannot find.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.foreground.ForegroundButton;
import com.drametor.sevens.view.scoreboard.MatchCentreScoreboardView;

import java.util.Objects;

import org.worldrugby.sevens.R;

public final class ViewHomeLiveEventBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ForegroundButton btnFollowLive;

  @NonNull
  public final MatchCentreScoreboardView scoreboardView;

  private ViewHomeLiveEventBinding(@NonNull View rootView, @NonNull ForegroundButton btnFollowLive,
      @NonNull MatchCentreScoreboardView scoreboardView) {
    this.rootView = rootView;
    this.btnFollowLive = btnFollowLive;
    this.scoreboardView = scoreboardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The view returned by inflate is ignored. When attaching, that view is parent itself, so
    // bind(parent) sees the same tree.
    inflater.inflate(R.layout.view_home_live_event, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeLiveEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn_follow_live is checked first, so if both views are missing, the message names
      // btn_follow_live.
      id = R.id.btn_follow_live;
      ForegroundButton btnFollowLive = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowLive == null) {
        break missingId;
      }

      id = R.id.scoreboard_view;
      MatchCentreScoreboardView scoreboardView = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardView == null) {
        break missingId;
      }

      // Both lookups succeeded to get here, so neither field can be null.
      return new ViewHomeLiveEventBinding(rootView, btnFollowLive, scoreboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
