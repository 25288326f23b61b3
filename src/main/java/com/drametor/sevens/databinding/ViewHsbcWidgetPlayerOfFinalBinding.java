/*
 * Provides a typed handle to the single top_player view of the view_hsbc_widget_player_of_final
 * layout. inflate attaches the layout's views to a required parent and binds against that parent.
 * bind either returns a holder with its field set or throws a NullPointerException carrying the
 * missing id's resource name.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.markdown.MarkdownHSBCTopPlayerStatView;

import java.util.Objects;

import org.worldrugby.sevens.R;

public final class ViewHsbcWidgetPlayerOfFinalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarkdownHSBCTopPlayerStatView topPlayer;

  private ViewHsbcWidgetPlayerOfFinalBinding(@NonNull View rootView,
      @NonNull MarkdownHSBCTopPlayerStatView topPlayer) {
    this.rootView = rootView;
    this.topPlayer = topPlayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHsbcWidgetPlayerOfFinalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null parent means the views are attached, so they are already in parent when
    // bind searches it.
    inflater.inflate(R.layout.view_hsbc_widget_player_of_final, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHsbcWidgetPlayerOfFinalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.top_player;
      // A view with this id of another class throws ClassCastException at this assignment rather
      // than being reported as missing.
      MarkdownHSBCTopPlayerStatView topPlayer = ViewBindings.findChildViewById(rootView, id);
      if (topPlayer == null) {
        break missingId;
      }

      return new ViewHsbcWidgetPlayerOfFinalBinding(rootView, topPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
