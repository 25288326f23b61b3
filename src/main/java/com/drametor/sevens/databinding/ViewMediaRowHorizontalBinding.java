/*
 * Gives typed access to the eight views of the horizontal media row layout, including a plain View
 * bound from bottom_separator. inflate puts the layout's views into the given parent and binds
 * that parent, so the binding's root is the caller's container. bind checks each id in a fixed
 * order. It returns a binding only if every view exists, and otherwise throws NullPointerException
 * naming the first absent id.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.CropImageView;
import com.drametor.sevens.view.foreground.ForegroundButton;

import java.util.Objects;

import org.worldrugby.sevens.R;

public final class ViewMediaRowHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so any view class at bottom_separator satisfies the lookup.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CropImageView imgThumbnail;

  @NonNull
  public final ForegroundButton labelVideoDuration;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGenderType;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private ViewMediaRowHorizontalBinding(@NonNull View rootView, @NonNull View bottomSeparator,
      @NonNull ImageView imgIcon, @NonNull CropImageView imgThumbnail,
      @NonNull ForegroundButton labelVideoDuration, @NonNull TextView tvDate,
      @NonNull TextView tvGenderType, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.imgIcon = imgIcon;
    this.imgThumbnail = imgThumbnail;
    this.labelVideoDuration = labelVideoDuration;
    this.tvDate = tvDate;
    this.tvGenderType = tvGenderType;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Objects.requireNonNull fails with the message "parent" before any inflation happens, so a null
   * parent leaves nothing half-added.
   */
  @NonNull
  public static ViewMediaRowHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent means the return value is parent itself. It is ignored, and parent is
    // bound directly.
    inflater.inflate(R.layout.view_media_row_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMediaRowHorizontalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // This order decides which id is reported when several are absent. If both bottom_separator
    // and tv_title are missing, the first check breaks, and the message names only
    // bottom_separator.
    missingId: {
      id = R.id.bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      CropImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.label_video_duration;
      ForegroundButton labelVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gender_type;
      TextView tvGenderType = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderType == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Four parameters share the TextView type, so swapping two arguments here would still
      // compile but would point fields at the wrong views.
      return new ViewMediaRowHorizontalBinding(rootView, bottomSeparator, imgIcon, imgThumbnail,
          labelVideoDuration, tvDate, tvGenderType, tvLabel, tvTitle);
    }
    // Runs only after a break, with id still holding the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
