/*
 * Spinner that shows its choices in a GenericListDialog instead of the usual dropdown. A click
 * builds the dialog from each adapter item's toString, preselects the current position and uses
 * the prompt as its title. A choice goes back to setSelection, and the dialogShowing flag blocks a
 * second dialog until the first is dismissed.
 */
package com.drametor.sevens.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import com.drametor.sevens.GenericListDialog;

import java.util.ArrayList;

public class ThemedSpinner extends AppCompatSpinner {

    @NonNull
    private final GenericListDialog.OnItemSelectedListener itemSelectedListener = ThemedSpinner.this::setSelection;
    private GenericListDialog dialog;
    private boolean dialogShowing = false;
    public ThemedSpinner(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onDialogDismiss(DialogInterface dialogInterface) {
        dialogShowing = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closes an open dialog when the spinner leaves the window, so the dialog does not outlive
        // its view.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean performClick() {
        // Returns true without opening anything when there is no adapter to take items from.
        if (getAdapter() == null) return true;

        if (!dialogShowing) {
            dialogShowing = true;


            ArrayList<String> items = new ArrayList<>();
            for (int i = 0; i < getAdapter().getCount(); i++) {
                items.add(getAdapter().getItem(i).toString());
            }
            GenericListDialog.Builder builder = new GenericListDialog.Builder(getContext())
                    .setItems(items)
                    .setSelectedIndex(getSelectedItemPosition());

            String title = getPrompt() != null ? getPrompt().toString() : null;

            dialog = builder
                    .setTitle(title)
                    .setOnItemSelectedListener(itemSelectedListener)
                    .setOnDismissListener(dialogInterface -> onDialogDismiss(dialogInterface))
                    .create();

            dialog.show();
        }
        return true;
    }
}
