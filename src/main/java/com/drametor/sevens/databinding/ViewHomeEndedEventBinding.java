/*
 * Binds the view_home_ended_event layout, added directly into a caller's container, to typed
 * references. These are an action button, a videos container, a videos title, a RecyclerView, a
 * gradient view and an event winners view. inflate attaches the views to the required parent and
 * passes that parent to bind. bind resolves all six ids before building the holder and throws,
 * naming the first id it cannot find.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drametor.sevens.view.event.EventWinnersView;
import com.drametor.sevens.view.foreground.ForegroundButton;

import java.util.Objects;

import org.worldrugby.sevens.R;

public final class ViewHomeEndedEventBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ForegroundButton btnAsItHappened;

  @NonNull
  public final RelativeLayout containerVideos;

  @NonNull
  public final EventWinnersView eventWinnersView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvVideosTitle;

  @NonNull
  public final View viewGradient;

  private ViewHomeEndedEventBinding(@NonNull View rootView,
      @NonNull ForegroundButton btnAsItHappened, @NonNull RelativeLayout containerVideos,
      @NonNull EventWinnersView eventWinnersView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvVideosTitle, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.btnAsItHappened = btnAsItHappened;
    this.containerVideos = containerVideos;
    this.eventWinnersView = eventWinnersView;
    this.recyclerView = recyclerView;
    this.tvVideosTitle = tvVideosTitle;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeEndedEventBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because bind searches the whole parent, a view the parent already held with one of these ids
    // may be found instead of the newly inflated one.
    inflater.inflate(R.layout.view_home_ended_event, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeEndedEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order. The first null breaks out with id still set to that view's id,
      // and the later views are not searched.
      id = R.id.btn_as_it_happened;
      ForegroundButton btnAsItHappened = ViewBindings.findChildViewById(rootView, id);
      if (btnAsItHappened == null) {
        break missingId;
      }

      id = R.id.container_videos;
      RelativeLayout containerVideos = ViewBindings.findChildViewById(rootView, id);
      if (containerVideos == null) {
        break missingId;
      }

      id = R.id.event_winners_view;
      // The lookup does no runtime type check, so a view with this id of another class throws
      // ClassCastException at this assignment.
      EventWinnersView eventWinnersView = ViewBindings.findChildViewById(rootView, id);
      if (eventWinnersView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_videos_title;
      TextView tvVideosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      // The gradient is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // rootView is kept as an uncast View, so any container type is accepted as the root.
      return new ViewHomeEndedEventBinding(rootView, btnAsItHappened, containerVideos,
          eventWinnersView, recyclerView, tvVideosTitle, viewGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
