/*
 * Holds typed references to the match centre screen's views under a CoordinatorLayout root, among
 * them a web view, a live stream view, a header view, a swipe refresh layout and a toolbar.
 * inflate builds the tree from R.layout.activity_match_centre and calls bind. bind checks nine
 * required child ids in a fixed order and stops at the first one missing. Views are only found and
 * stored here; no listeners or content are set.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.drametor.sevens.view.matchcentre.LiveStreamVideoView;
import com.drametor.sevens.view.matchcentre.MatchCentreHeaderView;

import org.worldrugby.sevens.R;

/**
 * Every public field is final and checked non-null in bind, so callers can use any of them without
 * a null test.
 */
public final class ActivityMatchCentreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final WebView liveCoverageWebView;

  @NonNull
  public final LiveStreamVideoView liveStreamView;

  @NonNull
  public final MatchCentreHeaderView scoreboardView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBlog;

  /**
   * Private constructor; bind is the only path in, and it passes views only after all nine lookups
   * succeed.
   */
  private ActivityMatchCentreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull WebView liveCoverageWebView, @NonNull LiveStreamVideoView liveStreamView,
      @NonNull MatchCentreHeaderView scoreboardView, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvBlog) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.liveCoverageWebView = liveCoverageWebView;
    this.liveStreamView = liveStreamView;
    this.scoreboardView = scoreboardView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvBlog = tvBlog;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving layout params to whoever adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added by hand below, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_match_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchCentreBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the throw, carrying the id that failed.
    // Lookups run app bar, collapsing toolbar, coverage web view, stream view, scoreboard, scroll
    // view, swipe refresh layout, toolbar, blog text. If two views are missing, only the earlier
    // one in this order is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.live_coverage_web_view;
      WebView liveCoverageWebView = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverageWebView == null) {
        break missingId;
      }

      id = R.id.live_stream_view;
      LiveStreamVideoView liveStreamView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamView == null) {
        break missingId;
      }

      id = R.id.scoreboard_view;
      MatchCentreHeaderView scoreboardView = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This id is camelCase, unlike most others here, and must match the layout exactly as
      // written.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_blog;
      TextView tvBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvBlog == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityMatchCentreBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, liveCoverageWebView, liveStreamView, scoreboardView, scrollView,
          swipeRefreshLayout, toolbar, tvBlog);
    }
    // Reached only via a break, so id always holds the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
