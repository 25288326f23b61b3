/*
 * Binds the views of R.layout.template_live_blog_container_summary, whose content goes straight
 * into a parent container rather than forming a root of its own. inflate adds that content to a
 * required non-null parent and binds the parent, so getRoot returns it. bind can also wrap any
 * view that already contains these six children. Each id is resolved once in a fixed order, and
 * the first absent one aborts with a NullPointerException naming it, so a binding never has a null
 * field.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import org.worldrugby.sevens.R;

public final class TemplateLiveBlogContainerSummaryBinding implements ViewBinding {
  /**
   * The container the content lives in, either the parent given to inflate or the view passed to
   * bind; it is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView liveblogImg;

  @NonNull
  public final LinearLayout liveblogRoot;

  @NonNull
  public final TextView liveblogTitle;

  @NonNull
  public final Space topSpacing;

  private TemplateLiveBlogContainerSummaryBinding(@NonNull View rootView,
      @NonNull Space bottomSpacing, @NonNull TextView indicator, @NonNull ImageView liveblogImg,
      @NonNull LinearLayout liveblogRoot, @NonNull TextView liveblogTitle,
      @NonNull Space topSpacing) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.indicator = indicator;
    this.liveblogImg = liveblogImg;
    this.liveblogRoot = liveblogRoot;
    this.liveblogTitle = liveblogTitle;
    this.topSpacing = topSpacing;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateLiveBlogContainerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with the message "parent", before the inflater is touched.
    Objects.requireNonNull(parent, "parent");
    // Attaches because parent is non-null, so the views become parent's children rather than a
    // detached tree.
    inflater.inflate(R.layout.template_live_blog_container_summary, parent);
    // Lookups run against parent as a whole, so children that parent already held are searched
    // too.
    return bind(parent);
  }

  @NonNull
  public static TemplateLiveBlogContainerSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // bottom_spacing is checked first, so a root that has none of these children reports that
      // id.
      id = R.id.bottom_spacing;
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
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

      id = R.id.liveblog_root;
      LinearLayout liveblogRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveblogRoot == null) {
        break missingId;
      }

      id = R.id.liveblog_title;
      TextView liveblogTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveblogTitle == null) {
        break missingId;
      }

      id = R.id.top_spacing;
      Space topSpacing = ViewBindings.findChildViewById(rootView, id);
      if (topSpacing == null) {
        break missingId;
      }

      // No cast is applied, so any View that contains all six ids produces a binding.
      return new TemplateLiveBlogContainerSummaryBinding(rootView, bottomSpacing, indicator,
          liveblogImg, liveblogRoot, liveblogTitle, topSpacing);
    }
    // id is whatever was set just before the break. For example, if every view except top_spacing
    // exists, the message ends with :id/top_spacing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
