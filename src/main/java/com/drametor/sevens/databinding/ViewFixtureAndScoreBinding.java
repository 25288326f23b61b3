/*
 * Holds the six views of the view_fixture_and_score layout: two flags, two team names, the match
 * number and pool line, and the score. inflate adds the layout's views into a required parent and
 * then binds against that parent, so the parent is the binding's root. bind on its own can wrap
 * any existing view whose descendants carry these ids.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import org.worldrugby.sevens.R;

public final class ViewFixtureAndScoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgFlag1;

  @NonNull
  public final ImageView imgFlag2;

  @NonNull
  public final TextView tvMatchNumberAndPool;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  private ViewFixtureAndScoreBinding(@NonNull View rootView, @NonNull ImageView imgFlag1,
      @NonNull ImageView imgFlag2, @NonNull TextView tvMatchNumberAndPool,
      @NonNull TextView tvMatchScore, @NonNull TextView tvTeam1, @NonNull TextView tvTeam2) {
    this.rootView = rootView;
    this.imgFlag1 = imgFlag1;
    this.imgFlag2 = imgFlag2;
    this.tvMatchNumberAndPool = tvMatchNumberAndPool;
    this.tvMatchScore = tvMatchScore;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFixtureAndScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the views to parent and
    // returns parent. That is why bind is given parent rather than a separate inflated root.
    inflater.inflate(R.layout.view_fixture_and_score, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFixtureAndScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id set to the id that failed, and the code after the block turns
    // it into a resource name. If img_flag_1 resolves but img_flag_2 does not, the message names
    // img_flag_2.
    missingId: {
      id = R.id.img_flag_1;
      ImageView imgFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag1 == null) {
        break missingId;
      }

      id = R.id.img_flag_2;
      ImageView imgFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag2 == null) {
        break missingId;
      }

      id = R.id.tv_match_number_and_pool;
      TextView tvMatchNumberAndPool = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNumberAndPool == null) {
        break missingId;
      }

      id = R.id.tv_match_score;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tv_team1;
      TextView tvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_team2;
      TextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2 == null) {
        break missingId;
      }

      // This line is reached only when all six lookups found a view, so every field is non-null.
      return new ViewFixtureAndScoreBinding(rootView, imgFlag1, imgFlag2, tvMatchNumberAndPool,
          tvMatchScore, tvTeam1, tvTeam2);
    }
    // getResourceName returns the full name, with package, type and entry, so the message shows
    // exactly which id is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
