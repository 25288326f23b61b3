/*
 * Binds a dialog layout made of a LinearLayout root holding a close container, a RecyclerView and
 * a title TextView. inflate() creates the root detached and attaches it only on request, then
 * bind() resolves the three children in order. bind() throws a NullPointerException naming the
 * first child that is missing; otherwise every field is non-null and final.
 */
package com.drametor.sevens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.worldrugby.sevens.R;

public final class DialogGenericListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogListClose;

    @NonNull
    public final RecyclerView dialogListRecycler;

    @NonNull
    public final TextView dialogListTitle;

    private DialogGenericListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogListClose, @NonNull RecyclerView dialogListRecycler,
            @NonNull TextView dialogListTitle) {
        this.rootView = rootView;
        this.dialogListClose = dialogListClose;
        this.dialogListRecycler = dialogListRecycler;
        this.dialogListTitle = dialogListTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGenericListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller is responsible for placing getRoot() in a window
        // or hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGenericListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that attaching happens only in the branch below; a non-null
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_generic_list, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGenericListBinding bind(@NonNull View rootView) {
        // id tracks which lookup is in progress; the error path uses it to name the missing view,
        // for example dialog_list_recycler if the list is absent.
        int id;
        missingId: {
            id = R.id.dialog_list_close;
            // findChildViewById searches rootView's descendants and gives null when the id is not
            // found.
            LinearLayout dialogListClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogListClose == null) {
                break missingId;
            }

            id = R.id.dialog_list_recycler;
            RecyclerView dialogListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (dialogListRecycler == null) {
                break missingId;
            }

            id = R.id.dialog_list_title;
            TextView dialogListTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogListTitle == null) {
                break missingId;
            }

            // This line is reached only after all three lookups succeed; a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new DialogGenericListBinding((LinearLayout) rootView, dialogListClose, dialogListRecycler, dialogListTitle);
        }
        // getResourceName converts id to its resource name and throws Resources.NotFoundException
        // if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
