/*
 * Holds the shared loading, error and retry state for list widgets and turns it into a
 * ProgressLoaderPanel state on bind. Subclasses set progressPanel before calling bind, and a retry
 * tap is forwarded to eventsListener.
 */
package com.drametor.sevens.widget

import androidx.recyclerview.widget.RecyclerView
import com.pl.library.corewidget.CoreWidgetHolder
import com.drametor.sevens.view.ProgressLoaderPanel

abstract class BaseWidget<T> : CoreWidgetHolder<T>() {
    var progressPanel: ProgressLoaderPanel? = null
    var eventsListener: EventsListener? = null

    // Loading and error states exclude each other.
    var loading = true
        set(value) {
            field = value
            // Only a true value clears the other flag, so assigning false leaves the other alone
            // and the two setters never call each other endlessly.
            if (value) {
                error = false
            }
        }

    var error = false
        set(value) {
            field = value
            if (value) {
                loading = false
            }
        }

    var retryable = false

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            loading -> progressPanel?.showLoading()
            error -> progressPanel?.showNotAvailable(retryable)
            else -> progressPanel?.hideLoader()
        }
        progressPanel?.setRetryListener {
            eventsListener?.onAction()
        }
    }

    open fun reset() {
        // Clears only the data; loading, error and retryable keep their values.
        data = null
    }

    interface EventsListener {
        fun onAction()
    }
}
