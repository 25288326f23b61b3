/*
 * Observer base that logs errors at debug level and ignores completion; subclasses supply onNext.
 */
package com.drametor.sevens.core

import io.reactivex.observers.DisposableObserver
import timber.log.Timber

abstract class BaseDisposableObserver<T> : DisposableObserver<T>() {

    override fun onError(e: Throwable) {
        Timber.d(e, "onError")
    }

    override fun onComplete() {}
}
