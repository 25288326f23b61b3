/*
 * View binding that keeps only the root view it was given and returns it from getRoot; no child
 * views are bound.
 */
package com.pl.library.sso.components.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SsoWidgetCheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SsoWidgetCheckboxBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
