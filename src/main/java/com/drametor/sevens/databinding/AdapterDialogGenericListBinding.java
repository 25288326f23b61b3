/*
 * Gives typed access to the container and text view of the generic list row layout. Either inflate
 * method builds the views and hands the root to bind, and bind may also wrap a root inflated
 * elsewhere. The result holds the root and both children, set once in the private constructor.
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

public final class AdapterDialogGenericListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout genericListContainer;

  @NonNull
  public final TextView genericListTv;

  private AdapterDialogGenericListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout genericListContainer, @NonNull TextView genericListTv) {
    this.rootView = rootView;
    this.genericListContainer = genericListContainer;
    this.genericListTv = genericListTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached here, so it can still shape the layout params.
    // addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_dialog_generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogGenericListBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.generic_list_container;
      LinearLayout genericListContainer = ViewBindings.findChildViewById(rootView, id);
      if (genericListContainer == null) {
        break missingId;
      }

      // This is reached only once the container was found, so when both views are missing the
      // container's id is the one reported.
      id = R.id.generic_list_tv;
      TextView genericListTv = ViewBindings.findChildViewById(rootView, id);
      if (genericListTv == null) {
        break missingId;
      }

      return new AdapterDialogGenericListBinding((LinearLayout) rootView, genericListContainer,
          genericListTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
