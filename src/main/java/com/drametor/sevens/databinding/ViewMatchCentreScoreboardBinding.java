/*
 * Binds the six views of the match-centre scoreboard layout, two flag images, a score, a status
 * and two team names, to typed fields. inflate attaches the layout to the caller's parent and
 * binds against it. bind looks up each id in order and throws, naming the first one that is
 * missing.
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

import com.drametor.sevens.view.VerticalTextView;

import java.util.Objects;

import org.worldrugby.sevens.R;

public final class ViewMatchCentreScoreboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgFlag1;

  @NonNull
  public final ImageView imgFlag2;

  @NonNull
  public final TextView tvMatchScore;

  /**
   * Typed as the project's VerticalTextView, so a plain TextView under this id fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final VerticalTextView tvMatchStatus;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  private ViewMatchCentreScoreboardBinding(@NonNull View rootView, @NonNull ImageView imgFlag1,
      @NonNull ImageView imgFlag2, @NonNull TextView tvMatchScore,
      @NonNull VerticalTextView tvMatchStatus, @NonNull TextView tvTeam1,
      @NonNull TextView tvTeam2) {
    this.rootView = rootView;
    this.imgFlag1 = imgFlag1;
    this.imgFlag2 = imgFlag2;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchStatus = tvMatchStatus;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchCentreScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the views are attached to it and it then
    // becomes the root returned by getRoot.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_match_centre_scoreboard, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMatchCentreScoreboardBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block with its id kept in "id".
    int id;
    // Lookups go in the order below; if both img_flag_2 and tv_team1 are missing, only img_flag_2
    // is named.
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

      id = R.id.tv_match_score;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tv_match_status;
      VerticalTextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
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

      // Reached only when all six lookups have found a view.
      return new ViewMatchCentreScoreboardBinding(rootView, imgFlag1, imgFlag2, tvMatchScore,
          tvMatchStatus, tvTeam1, tvTeam2);
    }
    // Only a break leads here, so id is the failed lookup, expanded to its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
