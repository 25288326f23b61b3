/*
 * Binds the view_event_winners layout, whose views are inflated straight into a caller's
 * container, to a holder for its tv_winners text view. inflate adds the layout's views to the
 * required parent and binds against the parent itself, so getRoot returns the caller's container.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import org.worldrugby.sevens.R;

public final class ViewEventWinnersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvWinners;

  private ViewEventWinnersBinding(@NonNull View rootView, @NonNull TextView tvWinners) {
    this.rootView = rootView;
    this.tvWinners = tvWinners;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before any inflation, with a NullPointerException whose message is
    // parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_event_winners, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEventWinnersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_winners;
      // The view type is not checked here, so a view with this id that is not a TextView throws
      // ClassCastException at this assignment.
      TextView tvWinners = ViewBindings.findChildViewById(rootView, id);
      if (tvWinners == null) {
        break missingId;
      }

      return new ViewEventWinnersBinding(rootView, tvWinners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
