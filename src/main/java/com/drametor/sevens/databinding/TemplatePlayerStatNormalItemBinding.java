/*
 * Binds one player stat row layout: a LinearLayout root with a flag image and three text views for
 * name, score and position. inflate creates the view, attaches it if asked, and hands it to bind.
 * bind looks up each child by ID in a fixed order and throws on the first one that is missing.
 * Only after all four are found does it build the binding, whose references are final.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class TemplatePlayerStatNormalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlayerFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayerScore;

  @NonNull
  public final TextView tvPosition;

  private TemplatePlayerStatNormalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPlayerFlag, @NonNull TextView tvName, @NonNull TextView tvPlayerScore,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.imgPlayerFlag = imgPlayerFlag;
    this.tvName = tvName;
    this.tvPlayerScore = tvPlayerScore;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplatePlayerStatNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatePlayerStatNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done afterwards by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.template_player_stat_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatePlayerStatNormalItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first miss. A layout that lacks both the flag and
    // the name reports only the flag's resource name.
    ImageView imgPlayerFlag = ViewBindings.findChildViewById(rootView, R.id.img_player_flag);
    if (imgPlayerFlag == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.img_player_flag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    if (tvName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvPlayerScore = ViewBindings.findChildViewById(rootView, R.id.tv_player_score);
    if (tvPlayerScore == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_player_score);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvPosition = ViewBindings.findChildViewById(rootView, R.id.tv_position);
    if (tvPosition == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_position);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if bind gets a view that is not a LinearLayout, even
    // after every child lookup has succeeded.
    return new TemplatePlayerStatNormalItemBinding((LinearLayout) rootView, imgPlayerFlag, tvName,
        tvPlayerScore, tvPosition);
  }
}
