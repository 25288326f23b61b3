/*
 * Inflates or wraps the widget_videos_horizontal_2 layout: a LinearLayout root with a view-all
 * button, title container, corner container, videos container, sponsor logo, RecyclerView, title
 * text and gradient view. The inflate methods inflate it unattached, add it to the parent if
 * asked, and pass it to bind. bind looks up eight children by ID in a fixed order and stops at the
 * first absent one, throwing with its resource name. The root LinearLayout is exposed twice:
 * through getRoot and through the public root field, which refer to the same object.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.CornerViewLayout;
import com.drametor.sevens.view.foreground.ForegroundButton;

import org.worldrugby.sevens.R;

public final class WidgetVideosHorizontal2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForegroundButton btnViewAll;

  @NonNull
  public final CornerViewLayout containerCornerView;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final RelativeLayout containerVideos;

  @NonNull
  public final ImageView imgSponsorLogo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object that getRoot returns. It is taken from rootView, not looked up by ID.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGradient;

  private WidgetVideosHorizontal2Binding(@NonNull LinearLayout rootView,
      @NonNull ForegroundButton btnViewAll, @NonNull CornerViewLayout containerCornerView,
      @NonNull LinearLayout containerTitle, @NonNull RelativeLayout containerVideos,
      @NonNull ImageView imgSponsorLogo, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout root, @NonNull TextView tvTitle, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.containerCornerView = containerCornerView;
    this.containerTitle = containerTitle;
    this.containerVideos = containerVideos;
    this.imgSponsorLogo = imgSponsorLogo;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideosHorizontal2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideosHorizontal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local variable root here is the inflated view, unrelated to the root field until bind
    // stores it there. When attachToParent is true, a non-null parent is required for the addView
    // below.
    View root = inflater.inflate(R.layout.widget_videos_horizontal_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideosHorizontal2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_view_all;
      ForegroundButton btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.container_corner_view;
      CornerViewLayout containerCornerView = ViewBindings.findChildViewById(rootView, id);
      if (containerCornerView == null) {
        break missingId;
      }

      id = R.id.container_title;
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.container_videos;
      RelativeLayout containerVideos = ViewBindings.findChildViewById(rootView, id);
      if (containerVideos == null) {
        break missingId;
      }

      id = R.id.img_sponsor_logo;
      ImageView imgSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsorLogo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No search is needed for the root's own entry, so it is cast directly from rootView. id is
      // not changed here, so a later failure still reports the next lookup's ID. A
      // non-LinearLayout root throws ClassCastException at this point.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      // This is typed as plain View, so any view type with this ID is accepted.
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, once as rootView and once as root.
      return new WidgetVideosHorizontal2Binding((LinearLayout) rootView, btnViewAll,
          containerCornerView, containerTitle, containerVideos, imgSponsorLogo, recyclerView, root,
          tvTitle, viewGradient);
    }
    // id holds the first absent child. For example, if recycler_view is absent, the lookups for
    // tv_title and view_gradient never run, and the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
