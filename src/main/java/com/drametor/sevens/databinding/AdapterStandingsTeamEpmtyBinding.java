/*
 * Binds a row layout that has no root of its own: inflate() adds the layout's views straight into
 * the given parent, then bind() finds the position TextView under that parent, so the binding's
 * root is the parent itself. If the position view is missing, bind() throws a NullPointerException
 * that names the resource.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import org.worldrugby.sevens.R;

public final class AdapterStandingsTeamEpmtyBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView standingsTeamPos;

    private AdapterStandingsTeamEpmtyBinding(@NonNull View rootView,
            @NonNull TextView standingsTeamPos) {
        this.rootView = rootView;
        this.standingsTeamPos = standingsTeamPos;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterStandingsTeamEpmtyBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump to the shared error path, with id still
        // holding the resource that was not found.
        missingId: {
            id = R.id.standings_team_pos;
            // findChildViewById searches only rootView's descendants and returns null when no view
            // has the id.
            TextView standingsTeamPos = ViewBindings.findChildViewById(rootView, id);
            if (standingsTeamPos == null) {
                break missingId;
            }

            return new AdapterStandingsTeamEpmtyBinding((View) rootView, standingsTeamPos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterStandingsTeamEpmtyBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because the inflated views go directly into it and it is what bind()
        // receives as the root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.adapter_standings_team_epmty, parent);
        return AdapterStandingsTeamEpmtyBinding.bind(parent);
    }
}
