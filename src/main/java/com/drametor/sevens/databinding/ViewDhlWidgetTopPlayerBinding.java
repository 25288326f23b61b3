/*
 * Gives typed access to the five views of the view_dhl_widget_top_player card: a country flag and
 * name, and a player avatar, name and total. The inflate overloads create the card and pass it to
 * bind, which resolves each view id in turn and stops at the first one that is absent. The holder
 * is built only after all five resolve, so its public fields are never null.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class ViewDhlWidgetTopPlayerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView playerAvatar;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerTotal;

  private ViewDhlWidgetTopPlayerBinding(@NonNull CardView rootView, @NonNull ImageView countryFlag,
      @NonNull TextView countryName, @NonNull ImageView playerAvatar,
      @NonNull TextView playerName, @NonNull TextView playerTotal) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.playerAvatar = playerAvatar;
    this.playerName = playerName;
    this.playerTotal = playerTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDhlWidgetTopPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDhlWidgetTopPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent.
    // addView then attaches it, and that call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_dhl_widget_top_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDhlWidgetTopPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so when a lookup breaks out of the labelled block,
    // id names the missing view for the exception.
    missingId: {
      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      // Lookups run in field order. If country_flag is present but country_name is absent, the
      // error names country_name and the later ids are not checked.
      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.player_avatar;
      ImageView playerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (playerAvatar == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_total;
      TextView playerTotal = ViewBindings.findChildViewById(rootView, id);
      if (playerTotal == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so any other root type throws
      // ClassCastException.
      return new ViewDhlWidgetTopPlayerBinding((CardView) rootView, countryFlag, countryName,
          playerAvatar, playerName, playerTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
