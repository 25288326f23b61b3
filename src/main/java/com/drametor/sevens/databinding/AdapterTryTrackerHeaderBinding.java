/*
 * Wraps a layout whose root view is itself the title TextView, so rootView and tvTitle hold the
 * same object. The one-argument inflate() builds it detached. The three-argument form inflates
 * without attaching, adds the root to the parent only when asked, and then has bind() cast it.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.worldrugby.sevens.R;

public final class AdapterTryTrackerHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private AdapterTryTrackerHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTryTrackerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTryTrackerHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_try_tracker_header, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTryTrackerHeaderBinding bind(@NonNull View rootView) {
        // This explicit check makes a null root fail with a message naming the argument rather
        // than failing later inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup here: the root itself is cast, so a root that is not a TextView
        // throws ClassCastException.
        TextView tvTitle = (TextView) rootView;

        return new AdapterTryTrackerHeaderBinding((TextView) rootView, tvTitle);
    }
}
