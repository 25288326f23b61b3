/*
 * Wraps the live blog radio button layout, whose root is the RadioButton itself. The binding does
 * no child lookups and holds only that root, and inflate hands the new view to bind as the other
 * bindings do.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.worldrugby.sevens.R;

public final class TemplateLiveBlogRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private TemplateLiveBlogRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateLiveBlogRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateLiveBlogRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than through the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.template_live_blog_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateLiveBlogRadioButtonBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so this test turns a null root into an NPE that
    // names the argument. A root that is not a RadioButton fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TemplateLiveBlogRadioButtonBinding((RadioButton) rootView);
  }
}
