/*
 * Binds the fragment_match_info layout, whose root is a SwipeRefreshLayout, to typed fields for
 * its containers, its section labels and the four tvNo text views. Views come either from the
 * inflate methods, which build the tree and then call bind, or from bind on an existing root. bind
 * resolves fourteen child ids in order and stops at the first missing one with a
 * NullPointerException naming it. The swipeRefreshLayout field is not found by id: bind fills it
 * with the root itself, so it and getRoot return the same object.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class FragmentMatchInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout containerConversions;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final LinearLayout containerLineups;

  @NonNull
  public final LinearLayout containerSubs;

  @NonNull
  public final LinearLayout containerTries;

  @NonNull
  public final TextView labelConversions;

  @NonNull
  public final TextView labelLineups;

  @NonNull
  public final TextView labelSubs;

  @NonNull
  public final TextView labelTries;

  /**
   * Holds the same view as rootView; bind sets it from the cast root rather than finding it by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoConversions;

  @NonNull
  public final TextView tvNoLineups;

  @NonNull
  public final TextView tvNoSubs;

  @NonNull
  public final TextView tvNoTries;

  /**
   * Private; only bind calls it, once every lookup has returned non-null.
   */
  private FragmentMatchInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout containerConversions,
      @NonNull LinearLayout containerInfo, @NonNull LinearLayout containerLineups,
      @NonNull LinearLayout containerSubs, @NonNull LinearLayout containerTries,
      @NonNull TextView labelConversions, @NonNull TextView labelLineups,
      @NonNull TextView labelSubs, @NonNull TextView labelTries,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvNoConversions,
      @NonNull TextView tvNoLineups, @NonNull TextView tvNoSubs, @NonNull TextView tvNoTries) {
    this.rootView = rootView;
    this.container = container;
    this.containerConversions = containerConversions;
    this.containerInfo = containerInfo;
    this.containerLineups = containerLineups;
    this.containerSubs = containerSubs;
    this.containerTries = containerTries;
    this.labelConversions = labelConversions;
    this.labelLineups = labelLineups;
    this.labelSubs = labelSubs;
    this.labelTries = labelTries;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoConversions = tvNoConversions;
    this.tvNoLineups = tvNoLineups;
    this.tvNoSubs = tvNoSubs;
    this.tvNoTries = tvNoTries;
  }

  /**
   * Returns the SwipeRefreshLayout root, the same reference as the swipeRefreshLayout field.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root even when a parent is passed; the
    // parent then only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_match_info, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a missing id throws after the root is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // Lookups search below rootView only, so each id must belong to a descendant. Their order
    // decides which id is reported when several are absent: with both label_subs and tvNoSubs
    // gone, only label_subs is named.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_conversions;
      LinearLayout containerConversions = ViewBindings.findChildViewById(rootView, id);
      if (containerConversions == null) {
        break missingId;
      }

      id = R.id.container_info;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.container_lineups;
      LinearLayout containerLineups = ViewBindings.findChildViewById(rootView, id);
      if (containerLineups == null) {
        break missingId;
      }

      id = R.id.container_subs;
      LinearLayout containerSubs = ViewBindings.findChildViewById(rootView, id);
      if (containerSubs == null) {
        break missingId;
      }

      id = R.id.container_tries;
      LinearLayout containerTries = ViewBindings.findChildViewById(rootView, id);
      if (containerTries == null) {
        break missingId;
      }

      id = R.id.label_conversions;
      TextView labelConversions = ViewBindings.findChildViewById(rootView, id);
      if (labelConversions == null) {
        break missingId;
      }

      id = R.id.label_lineups;
      TextView labelLineups = ViewBindings.findChildViewById(rootView, id);
      if (labelLineups == null) {
        break missingId;
      }

      id = R.id.label_subs;
      TextView labelSubs = ViewBindings.findChildViewById(rootView, id);
      if (labelSubs == null) {
        break missingId;
      }

      id = R.id.label_tries;
      TextView labelTries = ViewBindings.findChildViewById(rootView, id);
      if (labelTries == null) {
        break missingId;
      }

      // The root cannot be found by a child lookup, so it is cast directly. A root that is not a
      // SwipeRefreshLayout throws ClassCastException here, after the first ten lookups have passed
      // and before the tvNo ones run.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvNoConversions;
      TextView tvNoConversions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConversions == null) {
        break missingId;
      }

      id = R.id.tvNoLineups;
      TextView tvNoLineups = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLineups == null) {
        break missingId;
      }

      id = R.id.tvNoSubs;
      TextView tvNoSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSubs == null) {
        break missingId;
      }

      id = R.id.tvNoTries;
      TextView tvNoTries = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTries == null) {
        break missingId;
      }

      // The root is cast a second time here; by this point the earlier cast for swipeRefreshLayout
      // has already succeeded.
      return new FragmentMatchInfoBinding((SwipeRefreshLayout) rootView, container,
          containerConversions, containerInfo, containerLineups, containerSubs, containerTries,
          labelConversions, labelLineups, labelSubs, labelTries, swipeRefreshLayout,
          tvNoConversions, tvNoLineups, tvNoSubs, tvNoTries);
    }
    // Reached only by a break, when id holds the last value assigned before it, which is the
    // missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
