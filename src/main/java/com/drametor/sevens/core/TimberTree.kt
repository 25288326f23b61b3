package com.drametor.sevens.core

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * TimberTree class to extend Timber.Tree with custom log behavior:
 * any logged throwable is recorded to FirebaseCrashlytics
 */

class TimberTree : Timber.Tree() {

    /**
     * Every priority is handled the same way; messages without a throwable are dropped.
     */
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        when (priority) {
            else -> {
                if (throwable != null) {
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
            }
        }
    }
}
