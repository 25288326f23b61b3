/*
 * Binds the main stats detail header layout, which has a filter label and a metric title text view
 * under a LinearLayout root. Both inflate overloads end in bind. bind requires both children by ID
 * before it builds the binding, so a returned instance holds two non-null views.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class TemplateStatsDetailHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilterLabel;

  @NonNull
  public final TextView tvMetricTitle;

  private TemplateStatsDetailHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFilterLabel, @NonNull TextView tvMetricTitle) {
    this.rootView = rootView;
    this.tvFilterLabel = tvFilterLabel;
    this.tvMetricTitle = tvMetricTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateStatsDetailHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is left detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateStatsDetailHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below instead of by the inflater. This means a null parent
    // is only allowed while attachToParent is false.
    View root = inflater.inflate(R.layout.template_stats_detail_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateStatsDetailHeaderMainBinding bind(@NonNull View rootView) {
    TextView tvFilterLabel = ViewBindings.findChildViewById(rootView, R.id.tv_filter_label);
    if (tvFilterLabel == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_filter_label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This line is reached only when the filter label was found. A miss here reports the metric
    // title's resource name in the exception message.
    TextView tvMetricTitle = ViewBindings.findChildViewById(rootView, R.id.tv_metric_title);
    if (tvMetricTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_metric_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TemplateStatsDetailHeaderMainBinding((LinearLayout) rootView, tvFilterLabel,
        tvMetricTitle);
  }
}
