/*
 * Binds the top player stats card. Its views are a background image, an overlay, top and bottom
 * indicators, a title, a view-all ForegroundButton, and a block with one player's headshot, flag,
 * name, nationality and score. Unlike the row bindings, it has no standalone root. inflate
 * requires a parent, inflates the layout straight into it and builds the binding over that parent,
 * so getRoot returns the caller's ViewGroup. bind can also be given any view that already contains
 * these children. It looks up fourteen ids in a fixed order and throws, naming the first absent
 * one, if any is missing.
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

public final class TemplateTopPlayerStatsCardBinding implements ViewBinding {
  /**
   * Held as a plain View and never cast, because it may be whatever container the layout was
   * inflated into rather than a view from the layout.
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
  public final LinearLayout containerTopPlayer;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgPlayerHeadShot;

  @NonNull
  public final ImageView imgTopPlayerFlag;

  @NonNull
  public final View topIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopPlayerName;

  @NonNull
  public final TextView tvTopPlayerNationality;

  @NonNull
  public final TextView tvTopPlayerScore;

  @NonNull
  public final View viewOverlay;

  /**
   * Private, so the only way in is through bind after all fourteen views have been found.
   */
  private TemplateTopPlayerStatsCardBinding(@NonNull View rootView, @NonNull View bottomIndicator,
      @NonNull ForegroundButton btnViewAll, @NonNull LinearLayoutCompat containerContent,
      @NonNull RelativeLayout containerImage, @NonNull LinearLayout containerTopPlayer,
      @NonNull ImageView imgBackground, @NonNull ImageView imgPlayerHeadShot,
      @NonNull ImageView imgTopPlayerFlag, @NonNull View topIndicator, @NonNull TextView tvTitle,
      @NonNull TextView tvTopPlayerName, @NonNull TextView tvTopPlayerNationality,
      @NonNull TextView tvTopPlayerScore, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.bottomIndicator = bottomIndicator;
    this.btnViewAll = btnViewAll;
    this.containerContent = containerContent;
    this.containerImage = containerImage;
    this.containerTopPlayer = containerTopPlayer;
    this.imgBackground = imgBackground;
    this.imgPlayerHeadShot = imgPlayerHeadShot;
    this.imgTopPlayerFlag = imgTopPlayerFlag;
    this.topIndicator = topIndicator;
    this.tvTitle = tvTitle;
    this.tvTopPlayerName = tvTopPlayerName;
    this.tvTopPlayerNationality = tvTopPlayerNationality;
    this.tvTopPlayerScore = tvTopPlayerScore;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTopPlayerStatsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless overload. A null parent fails here with a NullPointerException whose
    // message is "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, this two-argument inflate attaches the inflated views to parent.
    // Its return value is not kept, since the binding is built over parent.
    inflater.inflate(R.layout.template_top_player_stats_card, parent);
    // The result's getRoot() is parent itself, and all fourteen views are resolved among parent's
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static TemplateTopPlayerStatsCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: bottom_indicator
      // is checked first and view_overlay last.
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

      id = R.id.container_top_player;
      LinearLayout containerTopPlayer = ViewBindings.findChildViewById(rootView, id);
      if (containerTopPlayer == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_player_head_shot;
      ImageView imgPlayerHeadShot = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerHeadShot == null) {
        break missingId;
      }

      id = R.id.img_top_player_flag;
      ImageView imgTopPlayerFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgTopPlayerFlag == null) {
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

      id = R.id.tv_top_player_name;
      TextView tvTopPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_top_player_nationality;
      TextView tvTopPlayerNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPlayerNationality == null) {
        break missingId;
      }

      id = R.id.tv_top_player_score;
      TextView tvTopPlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPlayerScore == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // rootView is passed through uncast, so a root of any View type is accepted as long as all
      // fourteen children are found.
      return new TemplateTopPlayerStatsCardBinding(rootView, bottomIndicator, btnViewAll,
          containerContent, containerImage, containerTopPlayer, imgBackground, imgPlayerHeadShot,
          imgTopPlayerFlag, topIndicator, tvTitle, tvTopPlayerName, tvTopPlayerNationality,
          tvTopPlayerScore, viewOverlay);
    }
    // For example, if every view up to tv_top_player_name is found but tv_top_player_nationality
    // is not, id holds that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
