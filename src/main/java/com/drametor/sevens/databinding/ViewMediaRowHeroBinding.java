/*
 * Gives typed access to the eight views of the hero media row layout, among them a CropImageView
 * thumbnail and a ForegroundButton duration label. inflate attaches the layout's views directly to
 * the supplied parent and binds that parent, so getRoot yields the parent. bind resolves every id
 * under the root in a fixed order. It either returns a fully populated binding or throws for the
 * first id it cannot find.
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

public final class ViewMediaRowHeroBinding implements ViewBinding {
  /**
   * bind stores whatever view it was given, which is the caller's parent when the binding comes
   * from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Declared as CropImageView. bind's assignment casts the lookup result, so the layout must place
   * that class, or a subclass of it, under img_thumbnail.
   */
  @NonNull
  public final CropImageView imgThumbnail;

  @NonNull
  public final ForegroundButton labelVideoDuration;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGenderType;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private ViewMediaRowHeroBinding(@NonNull View rootView, @NonNull ImageView imgIcon,
      @NonNull CropImageView imgThumbnail, @NonNull ForegroundButton labelVideoDuration,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvGenderType,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgThumbnail = imgThumbnail;
    this.labelVideoDuration = labelVideoDuration;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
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
   * A parent is required because the layout's views are added to it at once, so there is no
   * detached root to return or attach later.
   */
  @NonNull
  public static ViewMediaRowHeroBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_media_row_hero, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMediaRowHeroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Each lookup records its id first so the failure path can name it. If only tv_description is
    // missing, the first four lookups succeed, the fifth breaks with id equal to
    // R.id.tv_description, and tv_gender_type, tv_label and tv_title are skipped.
    missingId: {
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

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // Reached only when all eight searches returned non-null, which is what lets the
      // constructor's @NonNull parameters hold.
      return new ViewMediaRowHeroBinding(rootView, imgIcon, imgThumbnail, labelVideoDuration, tvDate,
          tvDescription, tvGenderType, tvLabel, tvTitle);
    }
    // The message carries the resource name of id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
