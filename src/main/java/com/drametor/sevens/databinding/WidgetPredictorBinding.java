/*
 * Inflates or wraps the widget_predictor layout: a ConstraintLayout with a play-now Button, a
 * background ImageView and a title TextView. The inflate methods inflate it unattached, attach it
 * to the parent if asked, and hand it to bind. bind resolves the three children in order and
 * builds the binding only when all are present. If one is absent, it throws a NullPointerException
 * naming that view's resource.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class WidgetPredictorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlayNow;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is called only from bind, after every argument has been checked for null.
   */
  private WidgetPredictorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPlayNow,
      @NonNull ImageView imgBackground, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPlayNow = btnPlayNow;
    this.imgBackground = imgBackground;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPredictorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPredictorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_predictor, parent, false);
    // If attachToParent is true with a null parent, addView fails, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPredictorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order btnPlayNow, img_background, tvTitle, and the first absent one
      // decides the error message. Each ID must match the one declared in the layout exactly.
      id = R.id.btnPlayNow;
      Button btnPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNow == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root type fails here with
      // ClassCastException even when all three children exist.
      return new WidgetPredictorBinding((ConstraintLayout) rootView, btnPlayNow, imgBackground,
          tvTitle);
    }
    // For example, if btnPlayNow exists but img_background does not, id still holds
    // R.id.img_background when the break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
