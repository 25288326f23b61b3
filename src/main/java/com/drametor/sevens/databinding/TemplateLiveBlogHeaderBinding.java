/*
 * Inflates or wraps the live blog header layout and exposes its views as typed fields. Both
 * inflate overloads end in bind, which finds the radio group by ID and throws if the layout lacks
 * it. The root LinearLayout is also used as the header field, so rootView and liveBlogHeader refer
 * to the same view.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class TemplateLiveBlogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liveBlogHeader;

  @NonNull
  public final RadioGroup liveBlogRadioGroup;

  private TemplateLiveBlogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liveBlogHeader, @NonNull RadioGroup liveBlogRadioGroup) {
    this.rootView = rootView;
    this.liveBlogHeader = liveBlogHeader;
    this.liveBlogRadioGroup = liveBlogRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateLiveBlogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the new view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateLiveBlogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.template_live_blog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateLiveBlogHeaderBinding bind(@NonNull View rootView) {
    LinearLayout liveBlogHeader = (LinearLayout) rootView;

    RadioGroup liveBlogRadioGroup = ViewBindings.findChildViewById(rootView, R.id.live_blog_radio_group);
    if (liveBlogRadioGroup == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.live_blog_radio_group);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TemplateLiveBlogHeaderBinding((LinearLayout) rootView, liveBlogHeader,
        liveBlogRadioGroup);
  }
}
