/*
 * Holds typed references to the views of the main activity layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree from R.layout.activity_main, adds it to the parent
 * only when asked, then passes it to bind. bind looks up each required child by id and either
 * returns a fully filled binding or throws a NullPointerException naming the first id it could not
 * find. The fields are final, so a binding never changes after bind returns.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.worldrugby.sevens.R;

/**
 * A view binding for {@code activity_main.xml}.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView castMiniControls;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Private so that every instance comes from bind, which has already checked each view for null.
   */
  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView castMiniControls,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull LinearLayoutCompat root,
      @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.castMiniControls = castMiniControls;
    this.bottomNavigationView = bottomNavigationView;
    this.root = root;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only for layout params, while attaching is always false here.
    // It is then done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out of the block with id
    // still naming the view that was missing. With nothing missing the return inside the block is
    // reached and the throw below never runs. Lookups go bottom navigation, cast mini controls,
    // main container.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.cast_mini_controls;
      FragmentContainerView castMiniControls = ViewBindings.findChildViewById(rootView, id);
      if (castMiniControls == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // root and rootView end up as the same object, so getRoot() and the public root field return
      // one view. A rootView that is not a LinearLayoutCompat fails here with ClassCastException.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new ActivityMainBinding((LinearLayoutCompat) rootView, castMiniControls,
          bottomNavigationView, root, mainContainer);
    }
    // getResourceName turns the int id into its full resource name for the message, so the error
    // names the view, not a number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
