/*
 * Array adapter that renders each item's toString into the text1 view of the themed spinner item
 * layout, using the spinner's context.
 */
package com.drametor.sevens.view;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import java.util.List;

import org.worldrugby.sevens.R;

public class ThemedSpinnerAdapter extends ArrayAdapter {

    public ThemedSpinnerAdapter(Spinner spinner, @NonNull List objects) {

        super(spinner.getContext(), R.layout.themed_spinner_item_layout, android.R.id.text1, objects);
    }
}
