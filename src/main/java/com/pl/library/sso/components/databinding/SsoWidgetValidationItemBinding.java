/*
 * View binding that stores just the root view passed to its constructor and hands it back from
 * getRoot; no children are bound.
 */
package com.pl.library.sso.components.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SsoWidgetValidationItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SsoWidgetValidationItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
