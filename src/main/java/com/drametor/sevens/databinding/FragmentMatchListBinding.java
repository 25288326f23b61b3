/*
 * Binds the fragment_match_list layout, a LinearLayout root with one required child: an
 * EndlessRecylerView found by recycler_view. inflate builds the tree and passes it to bind.
 * loaderContainer is the root itself, so it and getRoot share one view.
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

import com.drametor.sevens.view.EndlessRecylerView;

import org.worldrugby.sevens.R;

public final class FragmentMatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loaderContainer;

  @NonNull
  public final EndlessRecylerView recyclerView;

  /**
   * Private; called only from bind after the recycler lookup has succeeded.
   */
  private FragmentMatchListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loaderContainer, @NonNull EndlessRecylerView recyclerView) {
    this.rootView = rootView;
    this.loaderContainer = loaderContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching is the next step.
    View root = inflater.inflate(R.layout.fragment_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchListBinding bind(@NonNull View rootView) {
    // The root doubles as loaderContainer. This cast runs before any lookup, so a root that is not
    // a LinearLayout throws ClassCastException before the recycler is checked.
    LinearLayout loaderContainer = (LinearLayout) rootView;

    int id;
    // There is only one lookup, so a break here always reports recycler_view.
    missingId: {
      id = R.id.recycler_view;
      EndlessRecylerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMatchListBinding((LinearLayout) rootView, loaderContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
