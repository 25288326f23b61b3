/*
 * Holds a typed reference to each view of the match-centre countdown layout, so callers use fields
 * instead of looking views up by id. The static inflate adds the layout's views straight into a
 * caller-supplied parent and then passes that parent to bind. bind looks up each required id in a
 * fixed order. It then either builds an instance through the private constructor or throws, naming
 * the first id it could not find. Because bind is the only caller of the constructor, every
 * instance that exists has all of its fields set.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import org.worldrugby.sevens.R;

/**
 * Implements ViewBinding, so code written against any binding can reach this layout's root through
 * getRoot.
 */
public final class ViewMatchCentreCountdownBinding implements ViewBinding {
  /**
   * Holds the view that bind was given; when the instance comes from inflate, this is the caller's
   * parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout btnCountdownAllMatches;

  @NonNull
  public final FrameLayout btnCountdownTicketInfo;

  @NonNull
  public final Space btnSpacing;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final LinearLayout containerTextSwitcherDays;

  @NonNull
  public final LinearLayout containerTextSwitcherHours;

  @NonNull
  public final LinearLayout containerTextSwitcherMinutes;

  @NonNull
  public final View dividerDays1;

  @NonNull
  public final View dividerDays2;

  @NonNull
  public final View dividerHours;

  @NonNull
  public final View dividerMinutes;

  @NonNull
  public final ImageView imgSponsorLogo;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  /**
   * The days group has three of these switchers, while the hours and minutes groups have two each.
   */
  @NonNull
  public final TextSwitcher txtDays1;

  @NonNull
  public final TextSwitcher txtDays2;

  @NonNull
  public final TextSwitcher txtDays3;

  @NonNull
  public final TextSwitcher txtHours1;

  @NonNull
  public final TextSwitcher txtHours2;

  @NonNull
  public final TextSwitcher txtMinutes1;

  @NonNull
  public final TextSwitcher txtMinutes2;

  /**
   * Private so that bind, which has already rejected every null lookup, is the only way to create
   * an instance; the arguments are stored exactly as passed.
   */
  private ViewMatchCentreCountdownBinding(@NonNull View rootView,
      @NonNull FrameLayout btnCountdownAllMatches, @NonNull FrameLayout btnCountdownTicketInfo,
      @NonNull Space btnSpacing, @NonNull LinearLayout containerButtons,
      @NonNull LinearLayout containerTextSwitcherDays,
      @NonNull LinearLayout containerTextSwitcherHours,
      @NonNull LinearLayout containerTextSwitcherMinutes, @NonNull View dividerDays1,
      @NonNull View dividerDays2, @NonNull View dividerHours, @NonNull View dividerMinutes,
      @NonNull ImageView imgSponsorLogo, @NonNull Space space1, @NonNull Space space2,
      @NonNull TextView tvDays, @NonNull TextView tvHours, @NonNull TextView tvMinutes,
      @NonNull TextSwitcher txtDays1, @NonNull TextSwitcher txtDays2,
      @NonNull TextSwitcher txtDays3, @NonNull TextSwitcher txtHours1,
      @NonNull TextSwitcher txtHours2, @NonNull TextSwitcher txtMinutes1,
      @NonNull TextSwitcher txtMinutes2) {
    this.rootView = rootView;
    this.btnCountdownAllMatches = btnCountdownAllMatches;
    this.btnCountdownTicketInfo = btnCountdownTicketInfo;
    this.btnSpacing = btnSpacing;
    this.containerButtons = containerButtons;
    this.containerTextSwitcherDays = containerTextSwitcherDays;
    this.containerTextSwitcherHours = containerTextSwitcherHours;
    this.containerTextSwitcherMinutes = containerTextSwitcherMinutes;
    this.dividerDays1 = dividerDays1;
    this.dividerDays2 = dividerDays2;
    this.dividerHours = dividerHours;
    this.dividerMinutes = dividerMinutes;
    this.imgSponsorLogo = imgSponsorLogo;
    this.space1 = space1;
    this.space2 = space2;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.txtDays1 = txtDays1;
    this.txtDays2 = txtDays2;
    this.txtDays3 = txtDays3;
    this.txtHours1 = txtHours1;
    this.txtHours2 = txtHours2;
    this.txtMinutes1 = txtMinutes1;
    this.txtMinutes2 = txtMinutes2;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object bind received, so after inflate this is the parent passed in, which
    // already holds the layout's views.
    return rootView;
  }

  @NonNull
  public static ViewMatchCentreCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the two-argument inflate attaches the new views to a
    // non-null root, and bind then needs that same parent; a null parent fails here with the
    // message "parent".
    Objects.requireNonNull(parent, "parent");
    // The new views become children of parent, and the return value is not kept because bind
    // searches parent directly.
    inflater.inflate(R.layout.view_match_centre_countdown, parent);
    // Binding against parent means every lookup searches below the parent rather than below a
    // single inflated root view.
    return bind(parent);
  }

  @NonNull
  public static ViewMatchCentreCountdownBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block with its id kept in "id".
    int id;
    // Lookups run in a fixed order, so when several ids are absent only the first one is reported:
    // if both tvDays and txtDays1 are missing, the error names tvDays. Each lookup searches below
    // rootView and does not test rootView itself.
    missingId: {
      id = R.id.btn_countdown_all_matches;
      // The result is assigned to a typed local, so a view that has this id but a different class
      // fails here with ClassCastException rather than with the missing-view exception below.
      FrameLayout btnCountdownAllMatches = ViewBindings.findChildViewById(rootView, id);
      if (btnCountdownAllMatches == null) {
        break missingId;
      }

      id = R.id.btn_countdown_ticket_info;
      FrameLayout btnCountdownTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCountdownTicketInfo == null) {
        break missingId;
      }

      id = R.id.btn_spacing;
      Space btnSpacing = ViewBindings.findChildViewById(rootView, id);
      if (btnSpacing == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_text_switcher_days;
      LinearLayout containerTextSwitcherDays = ViewBindings.findChildViewById(rootView, id);
      if (containerTextSwitcherDays == null) {
        break missingId;
      }

      id = R.id.container_text_switcher_hours;
      LinearLayout containerTextSwitcherHours = ViewBindings.findChildViewById(rootView, id);
      if (containerTextSwitcherHours == null) {
        break missingId;
      }

      id = R.id.container_text_switcher_minutes;
      LinearLayout containerTextSwitcherMinutes = ViewBindings.findChildViewById(rootView, id);
      if (containerTextSwitcherMinutes == null) {
        break missingId;
      }

      id = R.id.divider_days_1;
      View dividerDays1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerDays1 == null) {
        break missingId;
      }

      id = R.id.divider_days_2;
      View dividerDays2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerDays2 == null) {
        break missingId;
      }

      id = R.id.dividerHours;
      View dividerHours = ViewBindings.findChildViewById(rootView, id);
      if (dividerHours == null) {
        break missingId;
      }

      id = R.id.dividerMinutes;
      View dividerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (dividerMinutes == null) {
        break missingId;
      }

      id = R.id.img_sponsor_logo;
      ImageView imgSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsorLogo == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.txt_days_1;
      TextSwitcher txtDays1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDays1 == null) {
        break missingId;
      }

      id = R.id.txt_days_2;
      TextSwitcher txtDays2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDays2 == null) {
        break missingId;
      }

      id = R.id.txt_days_3;
      TextSwitcher txtDays3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDays3 == null) {
        break missingId;
      }

      id = R.id.txt_hours_1;
      TextSwitcher txtHours1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHours1 == null) {
        break missingId;
      }

      id = R.id.txt_hours_2;
      TextSwitcher txtHours2 = ViewBindings.findChildViewById(rootView, id);
      if (txtHours2 == null) {
        break missingId;
      }

      id = R.id.txt_minutes_1;
      TextSwitcher txtMinutes1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMinutes1 == null) {
        break missingId;
      }

      id = R.id.txt_minutes_2;
      TextSwitcher txtMinutes2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMinutes2 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views; these views are passed together
      // with rootView in the constructor's parameter order.
      return new ViewMatchCentreCountdownBinding(rootView, btnCountdownAllMatches,
          btnCountdownTicketInfo, btnSpacing, containerButtons, containerTextSwitcherDays,
          containerTextSwitcherHours, containerTextSwitcherMinutes, dividerDays1, dividerDays2,
          dividerHours, dividerMinutes, imgSponsorLogo, space1, space2, tvDays, tvHours, tvMinutes,
          txtDays1, txtDays2, txtDays3, txtHours1, txtHours2, txtMinutes1, txtMinutes2);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // expands it to the full "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, since every public field is declared
    // non-null and callers use them without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
