/*
 * Binds the views of the widget_fav_team_content layout to typed final fields, including a team
 * flag image. Either inflate overload creates the layout and forwards its root to bind. bind
 * checks the children one by one and throws on the first that is absent, otherwise it returns a
 * holder whose fields never change. Calling bind directly suits views already inflated elsewhere
 * from the same layout.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.drametor.sevens.view.foreground.ForegroundButton;

import org.worldrugby.sevens.R;

public final class WidgetFavTeamContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForegroundButton btnViewAll;

  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final ImageView imgTeamFlag;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  private WidgetFavTeamContentBinding(@NonNull LinearLayout rootView,
      @NonNull ForegroundButton btnViewAll, @NonNull FlexboxLayout container,
      @NonNull LinearLayout containerTitle, @NonNull ImageView imgTeamFlag,
      @NonNull LinearLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.container = container;
    this.containerTitle = containerTitle;
    this.imgTeamFlag = imgTeamFlag;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFavTeamContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFavTeamContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step and only on request, so attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.widget_fav_team_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFavTeamContentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_view_all;
      ForegroundButton btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.container;
      FlexboxLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_title;
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      // img_team_flag is checked after container_title and before tv_title. This order only
      // decides which id the exception names when several views are missing.
      id = R.id.img_team_flag;
      // findChildViewById is generic and unchecked, so a view with this id that is not an
      // ImageView fails with ClassCastException at this assignment, not with the missing-view
      // exception.
      ImageView imgTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamFlag == null) {
        break missingId;
      }

      // No lookup happens here: the layout root is cast and stored, so getRoot() and root return
      // the same object.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetFavTeamContentBinding((LinearLayout) rootView, btnViewAll, container,
          containerTitle, imgTeamFlag, root, tvTitle);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    // The thrown exception is a NullPointerException, not a binding-specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
