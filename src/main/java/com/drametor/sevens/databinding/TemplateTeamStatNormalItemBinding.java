/*
 * Binds the team stat row layout: a LinearLayout root holding a flag image plus name, position and
 * score texts, exposed as final typed fields. The inflate overloads create the layout and pass its
 * root to bind. bind looks up the four children in the order flag, name, position, score. It
 * returns a binding only when all four are found; otherwise it throws, naming the first missing
 * id.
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

import org.worldrugby.sevens.R;

public final class TemplateTeamStatNormalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvScore;

  private TemplateTeamStatNormalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFlag, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTeamStatNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTeamStatNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but without attaching, then attaches by hand only
    // when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.template_team_stat_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTeamStatNormalItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all lookups. A root of another type
      // therefore passes the id checks and then fails with ClassCastException.
      return new TemplateTeamStatNormalItemBinding((LinearLayout) rootView, imgFlag, tvName,
          tvPosition, tvScore);
    }
    // This is the id of the lookup that just returned null. For example, it is tv_position when
    // the flag and name were found but the position text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
