/*
 * Binds the four views of R.layout.template_live_blog_container_start, whose content is inflated
 * straight into a parent container. inflate requires a non-null parent, adds the layout to it and
 * binds against that parent, which becomes the binding's root. bind checks container_indicator,
 * indicator, liveblog_img and liveblog_title in that order. It throws, naming the first one that
 * is absent, instead of returning a partial binding.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import org.worldrugby.sevens.R;

public final class TemplateLiveBlogContainerStartBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view passed to bind; it is never cast, so no root type is
   * required.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout containerIndicator;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView liveblogImg;

  @NonNull
  public final TextView liveblogTitle;

  private TemplateLiveBlogContainerStartBinding(@NonNull View rootView,
      @NonNull RelativeLayout containerIndicator, @NonNull TextView indicator,
      @NonNull ImageView liveblogImg, @NonNull TextView liveblogTitle) {
    this.rootView = rootView;
    this.containerIndicator = containerIndicator;
    this.indicator = indicator;
    this.liveblogImg = liveblogImg;
    this.liveblogTitle = liveblogTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateLiveBlogContainerStartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message "parent" rather than
    // somewhere inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The views are added as children of parent because a parent is given.
    inflater.inflate(R.layout.template_live_blog_container_start, parent);
    // getRoot therefore returns parent itself, not a view created by the inflater.
    return bind(parent);
  }

  @NonNull
  public static TemplateLiveBlogContainerStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // indicator, liveblog_img and liveblog_title are shared with the other live blog bindings.
      // container_indicator appears only here and is looked up first, so a root built from another
      // variant fails on this id.
      id = R.id.container_indicator;
      RelativeLayout containerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicator == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.liveblog_img;
      ImageView liveblogImg = ViewBindings.findChildViewById(rootView, id);
      if (liveblogImg == null) {
        break missingId;
      }

      id = R.id.liveblog_title;
      TextView liveblogTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveblogTitle == null) {
        break missingId;
      }

      // No cast, so any View whose descendants include all four ids is accepted.
      return new TemplateLiveBlogContainerStartBinding(rootView, containerIndicator, indicator,
          liveblogImg, liveblogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
