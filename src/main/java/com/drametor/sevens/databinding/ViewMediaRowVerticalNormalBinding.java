/*
 * Gives typed access to the nine views of the vertical media row layout, two of which,
 * bottom_separator and right_separator, are plain Views. inflate adds the layout's views to the
 * given parent and binds that parent, so the parent serves as root. bind looks up all nine ids
 * under the root in a fixed order. It returns a binding only if none is absent, and otherwise
 * throws with the first missing id's resource name.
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

public final class ViewMediaRowVerticalNormalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CropImageView imgThumbnail;

  @NonNull
  public final ForegroundButton labelVideoDuration;

  @NonNull
  public final View rightSeparator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGenderType;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private ViewMediaRowVerticalNormalBinding(@NonNull View rootView, @NonNull View bottomSeparator,
      @NonNull ImageView imgIcon, @NonNull CropImageView imgThumbnail,
      @NonNull ForegroundButton labelVideoDuration, @NonNull View rightSeparator,
      @NonNull TextView tvDate, @NonNull TextView tvGenderType, @NonNull TextView tvLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.imgIcon = imgIcon;
    this.imgThumbnail = imgThumbnail;
    this.labelVideoDuration = labelVideoDuration;
    this.rightSeparator = rightSeparator;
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
   * A null parent is rejected up front, because the layout is inflated into parent and parent is
   * then the view that bind searches and stores.
   */
  @NonNull
  public static ViewMediaRowVerticalNormalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because parent is passed, the new views become its children and the call returns parent, not
    // the layout's top view.
    inflater.inflate(R.layout.view_media_row_vertical_normal, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMediaRowVerticalNormalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // right_separator is the fifth of nine checks. If only it is missing, the four earlier views
    // are found, the break fires with id set to R.id.right_separator, and tv_date through tv_title
    // are never searched.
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

      id = R.id.right_separator;
      View rightSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rightSeparator == null) {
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

      // Arguments follow the constructor's order, which places rightSeparator between
      // labelVideoDuration and tvDate, matching the lookup order above.
      return new ViewMediaRowVerticalNormalBinding(rootView, bottomSeparator, imgIcon, imgThumbnail,
          labelVideoDuration, rightSeparator, tvDate, tvGenderType, tvLabel, tvTitle);
    }
    // Reached only through a break; getResourceName turns id into a readable entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
