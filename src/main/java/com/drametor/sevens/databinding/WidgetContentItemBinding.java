/*
 * Binds the views of the widget_content_item layout to typed final fields, so callers reach them
 * without doing their own id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each child by id, stops at the first one that is absent, and then builds the
 * holder. bind can also be called directly on a view already inflated from this layout. The root
 * LinearLayout is exposed twice, through getRoot() and through the root field.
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

import com.google.android.flexbox.FlexboxLayout;
import com.drametor.sevens.view.foreground.ForegroundButton;

import org.worldrugby.sevens.R;

public final class WidgetContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForegroundButton btnViewAll;

  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  private WidgetContentItemBinding(@NonNull LinearLayout rootView, @NonNull ForegroundButton btnViewAll,
      @NonNull FlexboxLayout container, @NonNull LinearLayout containerTitle,
      @NonNull LinearLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.container = container;
    this.containerTitle = containerTitle;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // while attaching stays under this method's control. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetContentItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_view_all;
      ForegroundButton btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.container;
      FlexboxLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_title;
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      // The root view itself fills this field instead of a child lookup, so it needs no null
      // check. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetContentItemBinding((LinearLayout) rootView, btnViewAll, container,
          containerTitle, root, tvTitle);
    }
    // Only a break reaches this line, so id is the first id in lookup order that had no match. For
    // example, if container and tv_title are both missing, the message names only container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
