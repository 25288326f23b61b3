/*
 * Binds the summary item layout, a LinearLayout root holding one event text view. inflate creates
 * the view, attaches it if asked, and passes it to bind. bind checks that the text view exists
 * before it builds the binding.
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

public final class TemplateSummaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventText;

  private TemplateSummaryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView eventText) {
    this.rootView = rootView;
    this.eventText = eventText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.template_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSummaryItemBinding bind(@NonNull View rootView) {
    // A missing event text view throws an NPE whose message holds its resource name, and the
    // binding is not built.
    TextView eventText = ViewBindings.findChildViewById(rootView, R.id.event_text);
    if (eventText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.event_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TemplateSummaryItemBinding((LinearLayout) rootView, eventText);
  }
}
