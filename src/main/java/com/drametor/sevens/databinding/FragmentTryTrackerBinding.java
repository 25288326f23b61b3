/*
 * inflate loads fragment_try_tracker without attaching it, adds it to the parent only when asked,
 * and passes it to bind. bind requires the RecyclerView child and throws, naming its resource,
 * when it is absent. The root is then cast and used for both rootView and swipeRefreshLayout.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

/**
 * Binding for fragment_try_tracker, whose root SwipeRefreshLayout wraps a single RecyclerView.
 */
public final class FragmentTryTrackerBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the root itself, as rootView does.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentTryTrackerBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTryTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTryTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_try_tracker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTryTrackerBinding bind(@NonNull View rootView) {
        // Searches the root's descendants, not the root.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            // Resolved only on failure, to name the id in the message.
            String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root of another type fails here with ClassCastException.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

        // The one cast value fills both root slots.
        return new FragmentTryTrackerBinding(swipeRefreshLayout, recyclerView, swipeRefreshLayout);
    }
}
