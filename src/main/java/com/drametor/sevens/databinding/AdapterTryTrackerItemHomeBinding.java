/*
 * Gives an adapter direct, typed handles to every view in one list row: an accent view, a
 * guideline, a circular headshot, a flag image, a media row and four texts. Construction always
 * goes through inflate() or bind(). inflate() inflates without attaching, optionally adds the root
 * to a parent, then delegates to bind(). bind() checks the children one by one in a fixed order,
 * and the first absent view ends the process with a NullPointerException that names its resource.
 * The root ConstraintLayout is stored twice, as rootView and as cardView.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.drametor.sevens.view.MediaRowView;

import org.worldrugby.sevens.R;

public final class AdapterTryTrackerItemHomeBinding implements ViewBinding {
    /**
     * This holds the same reference as cardView; getRoot() exposes it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View accent;

    /**
     * cardView comes from casting the root, not from an id lookup.
     */
    @NonNull
    public final ConstraintLayout cardView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CircularImageView imgPlayerHeadshot;

    @NonNull
    public final ImageView imgTeamFlag;

    @NonNull
    public final MediaRowView mediaRowView;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvLastName;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvTeamName;

    private AdapterTryTrackerItemHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull View accent, @NonNull ConstraintLayout cardView, @NonNull Guideline guideline,
            @NonNull CircularImageView imgPlayerHeadshot, @NonNull ImageView imgTeamFlag,
            @NonNull MediaRowView mediaRowView, @NonNull TextView tvFirstName,
            @NonNull TextView tvLastName, @NonNull TextView tvMinutes,
            @NonNull TextView tvTeamName) {
        this.rootView = rootView;
        this.accent = accent;
        this.cardView = cardView;
        this.guideline = guideline;
        this.imgPlayerHeadshot = imgPlayerHeadshot;
        this.imgTeamFlag = imgTeamFlag;
        this.mediaRowView = mediaRowView;
        this.tvFirstName = tvFirstName;
        this.tvLastName = tvLastName;
        this.tvMinutes = tvMinutes;
        this.tvTeamName = tvTeamName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTryTrackerItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the row detached; nothing is added to any parent until the caller does so.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTryTrackerItemHomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only provides layout params here; attaching is left to the check
        // that follows.
        View root = inflater.inflate(R.layout.adapter_try_tracker_item_home, parent, false);
        // This requires a non-null parent whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTryTrackerItemHomeBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it still identifies the view that
        // could not be found, and later lookups are skipped.
        int id;
        missingId: {
            id = R.id.accent;
            // findChildViewById looks only below rootView and yields null if no descendant has the
            // id.
            View accent = ViewBindings.findChildViewById(rootView, id);
            if (accent == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException instead
            // of the missing-view error.
            ConstraintLayout cardView = (ConstraintLayout) rootView;

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgPlayerHeadshot;
            CircularImageView imgPlayerHeadshot = ViewBindings.findChildViewById(rootView, id);
            if (imgPlayerHeadshot == null) {
                break missingId;
            }

            id = R.id.imgTeamFlag;
            ImageView imgTeamFlag = ViewBindings.findChildViewById(rootView, id);
            if (imgTeamFlag == null) {
                break missingId;
            }

            id = R.id.mediaRowView;
            MediaRowView mediaRowView = ViewBindings.findChildViewById(rootView, id);
            if (mediaRowView == null) {
                break missingId;
            }

            id = R.id.tvFirstName;
            TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstName == null) {
                break missingId;
            }

            id = R.id.tvLastName;
            TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
            if (tvLastName == null) {
                break missingId;
            }

            id = R.id.tvMinutes;
            TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
            if (tvMinutes == null) {
                break missingId;
            }

            id = R.id.tvTeamName;
            TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }

            // This is reached only when none of the nine lookups broke out; rootView and cardView
            // receive the same root object.
            return new AdapterTryTrackerItemHomeBinding((ConstraintLayout) rootView, accent, cardView, guideline, imgPlayerHeadshot, imgTeamFlag, mediaRowView, tvFirstName, tvLastName, tvMinutes, tvTeamName);
        }
        // getResourceName builds a readable name from id for the message and would itself throw
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
