/*
 * Disables the toggled button on each checked change and re-enables it 500 milliseconds later
 * through the view's message queue, so quick repeated taps are ignored.
 */
package com.drametor.sevens.view;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

public class DebouncingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(@NonNull CompoundButton view, boolean isChecked) {
        view.setEnabled(false);
        view.postDelayed(() -> enableButton(view), 500);
    }

    private static void enableButton(CompoundButton view) {
        view.setEnabled(true);
    }
}
