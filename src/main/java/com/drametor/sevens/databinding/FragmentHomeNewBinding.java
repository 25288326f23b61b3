/*
 * Binds the fragment_home_new layout: a FrameLayout root holding a progress bar, an
 * EndlessRecylerView and a SwipeRefreshLayout, each found by id once in bind and kept in a final
 * field. The inflate methods create the view tree and pass it to bind, which throws on the first
 * id it cannot find, so a returned binding never has a null field.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.EndlessRecylerView;

import org.worldrugby.sevens.R;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EndlessRecylerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private FragmentHomeNewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull EndlessRecylerView recycler, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the result is the layout root. A given parent only supplies
    // layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // Lookups run in the order progress_bar, recycler, swipe_refresh_layout. The first null stops
    // the block, and the error names that id alone.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      EndlessRecylerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if bind is given a root of another
      // type.
      return new FragmentHomeNewBinding((FrameLayout) rootView, progressBar, recycler,
          swipeRefreshLayout);
    }
    // Resolves the int id to its resource name so the message shows the layout's id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
