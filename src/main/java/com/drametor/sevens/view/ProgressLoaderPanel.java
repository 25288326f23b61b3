/*
 * Drives a loader panel found in a view hierarchy, switching it between a loading state with a
 * progress bar, a message state with an optional retry button, and hidden. While the panel is
 * visible, every view registered through setHiddenViews is gone. Hiding the panel shows those
 * views again.
 */
package com.drametor.sevens.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drametor.sevens.CoreApplication;

import org.worldrugby.sevens.R;

public class ProgressLoaderPanel {

    private TextView infoText;
    private LinearLayout layoutLoader;
    private ProgressBar progressBar;
    private Button retryButton;

    @Nullable
    private View[] hiddenViews;

    private void showLoader() {
        progressBar.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.GONE);
        setContentVisibility(true);
    }

    /**
     * Looks up the panel's views by id; when no layout_loader child is found, the given view
     * itself is used if it is a LinearLayout. Views whose ids are absent stay null, and the
     * methods that use them then throw.
     */
    public static ProgressLoaderPanel bind(View view) {
        ProgressLoaderPanel progressLoaderPanel = new ProgressLoaderPanel();
        progressLoaderPanel.layoutLoader = view.findViewById(R.id.layout_loader);
        if (progressLoaderPanel.layoutLoader == null) {
            if (view instanceof LinearLayout) {
                progressLoaderPanel.layoutLoader = ((LinearLayout) view);
            }
        }
        progressLoaderPanel.infoText = view.findViewById(R.id.txt_info);
        progressLoaderPanel.progressBar = view.findViewById(R.id.pb_loader);
        progressLoaderPanel.retryButton = view.findViewById(R.id.btn_retry);
        return progressLoaderPanel;
    }

    private void setContentVisibility(boolean visible) {
        if (visible) {
            layoutLoader.setVisibility(View.VISIBLE);
        } else {
            layoutLoader.setVisibility(View.GONE);
        }

        // Null until setHiddenViews is called; until then only the panel itself is toggled.
        if (hiddenViews == null) {
            return;
        }
        for (View view : hiddenViews) {
            view.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    public TextView getInfoText() {
        return infoText;
    }

    public void hideLoader() {
        setContentVisibility(false);
    }

    public void setRetryListener(View.OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

    public void setHiddenViews(@NonNull View... views) {
        hiddenViews = views;
    }

    public void showMessage(String message, boolean showRetryButton) {
        infoText.setText(message);
        progressBar.setVisibility(View.GONE);
        retryButton.setVisibility(showRetryButton ? View.VISIBLE : View.GONE);
        setContentVisibility(true);
    }

    public void showNotAvailable(boolean showRetryButton) {
        // The text comes from the application instance's resources, so the panel needs no context
        // of its own.
        showMessage(CoreApplication.getInstance().getResources().getString(R.string.content_currently_not_available), showRetryButton);
    }

    public void showLoading() {
        infoText.setText(R.string.txt_loading);
        showLoader();
    }

}
