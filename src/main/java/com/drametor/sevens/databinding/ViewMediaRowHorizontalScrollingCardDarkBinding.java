/*
 * Gives typed access to the eight views of the dark horizontal-scrolling card layout: a separator,
 * an icon, a CropImageView thumbnail, a ForegroundButton duration label and four text views.
 * inflate adds the layout's views into the supplied parent and then binds that parent, so getRoot
 * returns the caller's container. bind finds each view by id in a fixed order. It throws
 * NullPointerException for the first one missing, so a returned binding always has all eight
 * fields set.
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

public final class ViewMediaRowHorizontalScrollingCardDarkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so the lookup accepts any view class placed at bottom_separator.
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

  private ViewMediaRowHorizontalScrollingCardDarkBinding(@NonNull View rootView,
      @NonNull View bottomSeparator, @NonNull ImageView imgIcon, @NonNull CropImageView imgThumbnail,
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
   * The layout is added into parent, so the caller's container must be able to take those
   * children. The binding then treats parent as its root.
   */
  @NonNull
  public static ViewMediaRowHorizontalScrollingCardDarkBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_media_row_horizontal_scrolling_card_dark, parent);
    return bind(parent);
  }

  /**
   * Works on any view that contains the eight ids, not only one produced by inflate, since the
   * search starts from rootView and goes downward.
   */
  @NonNull
  public static ViewMediaRowHorizontalScrollingCardDarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // label_video_duration is the fourth check. If it is the only absent view, id is
    // R.id.label_video_duration when the break fires, and the three views already found are simply
    // dropped.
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

      // Every field is final and set once here, so binding another root needs a new call to bind.
      return new ViewMediaRowHorizontalScrollingCardDarkBinding(rootView, bottomSeparator, imgIcon,
          imgThumbnail, labelVideoDuration, tvDate, tvGenderType, tvLabel, tvTitle);
    }
    // Views found before a break are local variables only and are discarded when the exception is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
