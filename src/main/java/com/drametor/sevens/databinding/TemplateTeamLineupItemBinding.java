/*
 * Holds typed references to the views of the team lineup row layout, so callers reach each view
 * without repeated lookups. Either inflate overload creates the layout and passes the new root to
 * bind. bind resolves every required child by id and then calls the private constructor, and it
 * can also be called directly on a view that was already inflated. Apart from the root and a
 * guideline, the fields come in two parallel sets, suffixed 1 and 2. Each set has a name text, a
 * number text, a card view and a ForegroundButton for the sub time. Every field is final and set
 * once.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.foreground.ForegroundButton;

import org.worldrugby.sevens.R;

public final class TemplateTeamLineupItemBinding implements ViewBinding {
  /**
   * Private but reachable through getRoot(); it is the same object as constraintLayout because
   * bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns it the cast root, so it and rootView always refer to the
   * same view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView tvPlayer1;

  @NonNull
  public final View tvPlayer1Card;

  @NonNull
  public final ForegroundButton tvPlayer1SubTime;

  @NonNull
  public final TextView tvPlayer2;

  @NonNull
  public final View tvPlayer2Card;

  @NonNull
  public final ForegroundButton tvPlayer2SubTime;

  @NonNull
  public final TextView tvPlayerNumber1;

  @NonNull
  public final TextView tvPlayerNumber2;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private TemplateTeamLineupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline1,
      @NonNull TextView tvPlayer1, @NonNull View tvPlayer1Card,
      @NonNull ForegroundButton tvPlayer1SubTime, @NonNull TextView tvPlayer2,
      @NonNull View tvPlayer2Card, @NonNull ForegroundButton tvPlayer2SubTime,
      @NonNull TextView tvPlayerNumber1, @NonNull TextView tvPlayerNumber2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideline1 = guideline1;
    this.tvPlayer1 = tvPlayer1;
    this.tvPlayer1Card = tvPlayer1Card;
    this.tvPlayer1SubTime = tvPlayer1SubTime;
    this.tvPlayer2 = tvPlayer2;
    this.tvPlayer2Card = tvPlayer2Card;
    this.tvPlayer2SubTime = tvPlayer2SubTime;
    this.tvPlayerNumber1 = tvPlayerNumber1;
    this.tvPlayerNumber2 = tvPlayerNumber2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTeamLineupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTeamLineupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be generated from it. Attaching is
    // done separately below, so the inflated root is what gets bound rather than parent.
    // attachToParent may be true only with a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.template_team_lineup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTeamLineupItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view exception.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The lookups run in a fixed order and the first null leaves the block. When several views
      // are absent, only the first in this order is reported, starting with guideline1 and then
      // tv_player_1.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.tv_player_1;
      TextView tvPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer1 == null) {
        break missingId;
      }

      id = R.id.tv_player_1_card;
      View tvPlayer1Card = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer1Card == null) {
        break missingId;
      }

      id = R.id.tv_player_1_sub_time;
      ForegroundButton tvPlayer1SubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer1SubTime == null) {
        break missingId;
      }

      id = R.id.tv_player_2;
      TextView tvPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer2 == null) {
        break missingId;
      }

      id = R.id.tv_player_2_card;
      View tvPlayer2Card = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer2Card == null) {
        break missingId;
      }

      id = R.id.tv_player_2_sub_time;
      ForegroundButton tvPlayer2SubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer2SubTime == null) {
        break missingId;
      }

      id = R.id.tv_player_number_1;
      TextView tvPlayerNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_player_number_2;
      TextView tvPlayerNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNumber2 == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded. The root is cast again for the
      // rootView field, giving the same object as constraintLayout.
      return new TemplateTeamLineupItemBinding((ConstraintLayout) rootView, constraintLayout,
          guideline1, tvPlayer1, tvPlayer1Card, tvPlayer1SubTime, tvPlayer2, tvPlayer2Card,
          tvPlayer2SubTime, tvPlayerNumber1, tvPlayerNumber2);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // package:type/entry form for the message. The exception is a NullPointerException, which
    // matches the non-null contract of the fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
