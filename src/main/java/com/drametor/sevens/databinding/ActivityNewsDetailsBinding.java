/*
 * Holds typed references to the news details screen's views under a CoordinatorLayout root: a web
 * view for content, a CropImageView, title and subtitle text, a toolbar and a progress bar.
 * inflate builds the tree from R.layout.activity_news_details and hands it to bind. bind checks
 * six required child ids in a fixed order and throws a NullPointerException naming the first
 * missing one. Otherwise it returns a binding whose final fields all point to real views.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.CropImageView;

import org.worldrugby.sevens.R;

/**
 * All six public fields are final and checked non-null by bind, so code using the binding can read
 * them directly.
 */
public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WebView newsDetailsContent;

  @NonNull
  public final CropImageView newsDetailsImage;

  @NonNull
  public final TextView newsDetailsSubtitle;

  @NonNull
  public final TextView newsDetailsTitle;

  @NonNull
  public final Toolbar newsDetailsToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private constructor; bind calls it with the root first, then the six children in field order.
   */
  private ActivityNewsDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WebView newsDetailsContent, @NonNull CropImageView newsDetailsImage,
      @NonNull TextView newsDetailsSubtitle, @NonNull TextView newsDetailsTitle,
      @NonNull Toolbar newsDetailsToolbar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.newsDetailsContent = newsDetailsContent;
    this.newsDetailsImage = newsDetailsImage;
    this.newsDetailsSubtitle = newsDetailsSubtitle;
    this.newsDetailsTitle = newsDetailsTitle;
    this.newsDetailsToolbar = newsDetailsToolbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual add below needs parent non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break carries the missing view's id to the
    // throw. Order runs content, image, subtitle, title, toolbar, progress bar. With both the
    // image and the progress bar missing, the image is reported.
    missingId: {
      id = R.id.news_details_content;
      WebView newsDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsContent == null) {
        break missingId;
      }

      id = R.id.news_details_image;
      CropImageView newsDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsImage == null) {
        break missingId;
      }

      id = R.id.news_details_subtitle;
      TextView newsDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.news_details_title;
      TextView newsDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsTitle == null) {
        break missingId;
      }

      id = R.id.news_details_toolbar;
      Toolbar newsDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup has passed; a different root
      // type throws ClassCastException here.
      return new ActivityNewsDetailsBinding((CoordinatorLayout) rootView, newsDetailsContent,
          newsDetailsImage, newsDetailsSubtitle, newsDetailsTitle, newsDetailsToolbar, progressBar);
    }
    // getResourceName turns the int id into a readable resource name, so the message names the
    // absent view rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
