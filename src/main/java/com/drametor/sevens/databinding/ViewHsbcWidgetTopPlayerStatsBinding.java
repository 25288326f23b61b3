/*
 * Binds the view_hsbc_widget_top_player_stats layout, inflated into a caller's container, to ten
 * typed views. These are three containers, background, head shot and flag images, a top indicator,
 * name and nationality text views, and an overlay. inflate attaches the views to the required
 * parent and binds against that parent, which becomes the root. bind walks the ids in field order
 * and builds the holder only once all ten are found; the first absent id ends the walk and is
 * reported in the exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import org.worldrugby.sevens.R;

public final class ViewHsbcWidgetTopPlayerStatsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerContent;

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
  public final TextView tvTopPlayerName;

  @NonNull
  public final TextView tvTopPlayerNationality;

  @NonNull
  public final View viewOverlay;

  private ViewHsbcWidgetTopPlayerStatsBinding(@NonNull View rootView,
      @NonNull LinearLayout containerContent, @NonNull RelativeLayout containerImage,
      @NonNull LinearLayout containerTopPlayer, @NonNull ImageView imgBackground,
      @NonNull ImageView imgPlayerHeadShot, @NonNull ImageView imgTopPlayerFlag,
      @NonNull View topIndicator, @NonNull TextView tvTopPlayerName,
      @NonNull TextView tvTopPlayerNationality, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.containerImage = containerImage;
    this.containerTopPlayer = containerTopPlayer;
    this.imgBackground = imgBackground;
    this.imgPlayerHeadShot = imgPlayerHeadShot;
    this.imgTopPlayerFlag = imgTopPlayerFlag;
    this.topIndicator = topIndicator;
    this.tvTopPlayerName = tvTopPlayerName;
    this.tvTopPlayerNationality = tvTopPlayerNationality;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHsbcWidgetTopPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This fails fast with a NullPointerException labelled parent, since inflating into a null
    // root would attach nothing for bind to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_hsbc_widget_top_player_stats, parent);
    // bind gets parent rather than a fresh root. If parent already contains other views with these
    // ids, the lookup may return those instead.
    return bind(parent);
  }

  @NonNull
  public static ViewHsbcWidgetTopPlayerStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break, id identifies exactly the view that
    // was absent.
    missingId: {
      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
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

      // topIndicator and viewOverlay are typed as plain View, so any view class with their ids
      // passes. The image, text and container fields must have their declared classes or throw
      // ClassCastException.
      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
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

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // All ten lookups succeeded to get here, so the holder never carries a null field.
      return new ViewHsbcWidgetTopPlayerStatsBinding(rootView, containerContent, containerImage,
          containerTopPlayer, imgBackground, imgPlayerHeadShot, imgTopPlayerFlag, topIndicator,
          tvTopPlayerName, tvTopPlayerNationality, viewOverlay);
    }
    // For example, if the first nine ids resolve and view_overlay does not, id still holds
    // view_overlay's id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
