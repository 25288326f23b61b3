/*
 * Binds the match list header layout, a LinearLayout root that holds a ForegroundButton title.
 * Callers either inflate, which passes the new view straight to bind, or call bind on a view they
 * already have. bind is the one place that checks the title exists and builds the instance.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.foreground.ForegroundButton;

import org.worldrugby.sevens.R;

public final class TemplateMatchListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForegroundButton tvTitle;

  private TemplateMatchListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ForegroundButton tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the inflated view, not
    // the parent, as the root that bind receives.
    View root = inflater.inflate(R.layout.template_match_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchListHeaderBinding bind(@NonNull View rootView) {
    // The lookup searches the root's descendants by ID. If the title is missing, the NPE message
    // carries the resource name that getResourceName resolves for R.id.tv_title.
    ForegroundButton tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TemplateMatchListHeaderBinding((LinearLayout) rootView, tvTitle);
  }
}
