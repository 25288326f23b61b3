/*
 * Gives typed access to the eight views of the match detail scoreboard layout. inflate adds the
 * layout's views straight into a caller-supplied parent and passes that parent to bind, so the
 * parent becomes the root this binding reports. bind searches the root for each id in a fixed
 * order. It builds the binding only when every view is found; otherwise it throws and names the
 * first id it could not find.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.foreground.ForegroundButton;

import java.util.Objects;

import org.worldrugby.sevens.R;

public final class ViewMatchDetailScoreboardBinding implements ViewBinding {
  /**
   * The view handed to bind. After inflate this is the caller's parent, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final ImageView imgFlag1;

  @NonNull
  public final ImageView imgFlag2;

  @NonNull
  public final TextView tvDateAndStadium;

  @NonNull
  public final TextView tvMatchScore;

  /**
   * Typed as ForegroundButton. The lookup's generic result is cast when it is assigned in bind, so
   * a different view type at tv_match_time fails with ClassCastException.
   */
  @NonNull
  public final ForegroundButton tvMatchTime;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  private ViewMatchDetailScoreboardBinding(@NonNull View rootView,
      @NonNull LinearLayout containerMain, @NonNull ImageView imgFlag1,
      @NonNull ImageView imgFlag2, @NonNull TextView tvDateAndStadium,
      @NonNull TextView tvMatchScore, @NonNull ForegroundButton tvMatchTime,
      @NonNull TextView tvTeam1, @NonNull TextView tvTeam2) {
    this.rootView = rootView;
    this.containerMain = containerMain;
    this.imgFlag1 = imgFlag1;
    this.imgFlag2 = imgFlag2;
    this.tvDateAndStadium = tvDateAndStadium;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchTime = tvMatchTime;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout is inflated attached to it and then bound through it,
   * and getRoot later returns this same parent.
   */
  @NonNull
  public static ViewMatchDetailScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with a parent attaches the new views and returns that parent, which is why bind is
    // given parent rather than the result.
    inflater.inflate(R.layout.view_match_detail_scoreboard, parent);
    return bind(parent);
  }

  /**
   * Only this method calls the private constructor, so a returned binding never has a null field.
   */
  @NonNull
  public static ViewMatchDetailScoreboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Each step stores the id before its search, so after a break id holds the one that failed. If
    // container_main and img_flag_1 exist but img_flag_2 does not, the third check breaks with id
    // set to R.id.img_flag_2, and the last five ids are never searched.
    missingId: {
      id = R.id.container_main;
      LinearLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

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

      id = R.id.tv_date_and_stadium;
      TextView tvDateAndStadium = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndStadium == null) {
        break missingId;
      }

      id = R.id.tv_match_score;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      ForegroundButton tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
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

      return new ViewMatchDetailScoreboardBinding(rootView, containerMain, imgFlag1, imgFlag2,
          tvDateAndStadium, tvMatchScore, tvMatchTime, tvTeam1, tvTeam2);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
