/*
 * Binds the views of R.layout.template_live_blog_container_normal, whose content is added straight
 * into a caller-supplied parent rather than kept under a root of its own. inflate adds the layout
 * to parent and then binds against parent, so getRoot returns that same parent. bind can also wrap
 * any view that already contains these children. It resolves nine views by id in a fixed order and
 * returns only when all are present; otherwise it throws, naming the first missing id.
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

public final class TemplateLiveBlogContainerNormalBinding implements ViewBinding {
  /**
   * Typed as View and never cast, because it is whatever container the content was added to, or
   * the view handed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView liveblogImg;

  @NonNull
  public final LinearLayout liveblogRoot;

  @NonNull
  public final TextView liveblogTime;

  @NonNull
  public final TextView liveblogTitle;

  @NonNull
  public final Space topSpacing;

  @NonNull
  public final TextView tvScore;

  private TemplateLiveBlogContainerNormalBinding(@NonNull View rootView,
      @NonNull Space bottomSpacing, @NonNull LinearLayout containerHeader,
      @NonNull TextView indicator, @NonNull ImageView liveblogImg,
      @NonNull LinearLayout liveblogRoot, @NonNull TextView liveblogTime,
      @NonNull TextView liveblogTitle, @NonNull Space topSpacing, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.containerHeader = containerHeader;
    this.indicator = indicator;
    this.liveblogImg = liveblogImg;
    this.liveblogRoot = liveblogRoot;
    this.liveblogTime = liveblogTime;
    this.liveblogTitle = liveblogTitle;
    this.topSpacing = topSpacing;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the bindings that have an attachToParent flag, this method has no form without a
   * parent, and the content is always added to parent.
   */
  @NonNull
  public static TemplateLiveBlogContainerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before anything is inflated, with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches because parent is non-null, so the inflated views become
    // part of parent's hierarchy.
    inflater.inflate(R.layout.template_live_blog_container_normal, parent);
    // Binds parent itself, so the lookups search all of parent's descendants, including any that
    // were there before this call.
    return bind(parent);
  }

  @NonNull
  public static TemplateLiveBlogContainerNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // bottom_spacing is checked first, so a root that has none of these children fails with that
      // id.
      id = R.id.bottom_spacing;
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.container_header;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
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

      id = R.id.liveblog_time;
      TextView liveblogTime = ViewBindings.findChildViewById(rootView, id);
      if (liveblogTime == null) {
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

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View containing all nine ids yields a
      // binding.
      return new TemplateLiveBlogContainerNormalBinding(rootView, bottomSpacing, containerHeader,
          indicator, liveblogImg, liveblogRoot, liveblogTime, liveblogTitle, topSpacing, tvScore);
    }
    // id holds the first lookup that failed. For example, if only tvScore is absent, every earlier
    // check passes and the message ends with :id/tvScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
