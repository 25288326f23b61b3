/*
 * Binds the top teams stats card. Its views are a background image, top and bottom indicators, a
 * title, a view-all ForegroundButton, and a block with one team's flag, name and score. It works
 * like a card that has no root of its own: inflate needs a parent, inflates the layout into it and
 * binds over that parent, so getRoot hands back the caller's ViewGroup. bind checks eleven ids in
 * a fixed order and throws, naming the first missing one, before any binding is made.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.foreground.ForegroundButton;

import java.util.Objects;

import org.worldrugby.sevens.R;

public final class TemplateTopTeamsStatsCardBinding implements ViewBinding {
  /**
   * A plain View that is never cast, since it is the container passed to bind rather than a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomIndicator;

  @NonNull
  public final ForegroundButton btnViewAll;

  @NonNull
  public final LinearLayoutCompat containerContent;

  @NonNull
  public final RelativeLayout containerImage;

  @NonNull
  public final LinearLayout containerTopTeam;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgTopTeamFlag;

  @NonNull
  public final View topIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTeamName;

  @NonNull
  public final TextView tvTopTeamScore;

  /**
   * Private; bind calls it only after every one of the eleven lookups has returned a view.
   */
  private TemplateTopTeamsStatsCardBinding(@NonNull View rootView, @NonNull View bottomIndicator,
      @NonNull ForegroundButton btnViewAll, @NonNull LinearLayoutCompat containerContent,
      @NonNull RelativeLayout containerImage, @NonNull LinearLayout containerTopTeam,
      @NonNull ImageView imgBackground, @NonNull ImageView imgTopTeamFlag,
      @NonNull View topIndicator, @NonNull TextView tvTitle, @NonNull TextView tvTopTeamName,
      @NonNull TextView tvTopTeamScore) {
    this.rootView = rootView;
    this.bottomIndicator = bottomIndicator;
    this.btnViewAll = btnViewAll;
    this.containerContent = containerContent;
    this.containerImage = containerImage;
    this.containerTopTeam = containerTopTeam;
    this.imgBackground = imgBackground;
    this.imgTopTeamFlag = imgTopTeamFlag;
    this.topIndicator = topIndicator;
    this.tvTitle = tvTitle;
    this.tvTopTeamName = tvTopTeamName;
    this.tvTopTeamScore = tvTopTeamScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTopTeamsStatsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory. A null parent stops here with a NullPointerException carrying the
    // message "parent", so no inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the layout's views to parent, so
    // the returned view is not needed.
    inflater.inflate(R.layout.template_top_teams_stats_card, parent);
    // The binding's root is parent, and its children are found among parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static TemplateTopTeamsStatsCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      // Checked in this order, so with several ids missing the message names the earliest,
      // beginning with bottom_indicator and ending with tv_top_team_score.
      id = R.id.bottom_indicator;
      View bottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomIndicator == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      ForegroundButton btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.container_content;
      LinearLayoutCompat containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_image;
      RelativeLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.container_top_team;
      LinearLayout containerTopTeam = ViewBindings.findChildViewById(rootView, id);
      if (containerTopTeam == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_top_team_flag;
      ImageView imgTopTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgTopTeamFlag == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_team_name;
      TextView tvTopTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTeamName == null) {
        break missingId;
      }

      id = R.id.tv_top_team_score;
      TextView tvTopTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTeamScore == null) {
        break missingId;
      }

      // rootView goes in uncast, so any View that holds all eleven children can serve as root.
      return new TemplateTopTeamsStatsCardBinding(rootView, bottomIndicator, btnViewAll,
          containerContent, containerImage, containerTopTeam, imgBackground, imgTopTeamFlag,
          topIndicator, tvTitle, tvTopTeamName, tvTopTeamScore);
    }
    // If, say, container_top_team is found but img_background is not, id still holds
    // img_background and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
