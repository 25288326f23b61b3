/*
 * Base Dagger-injected fragment that logs errors. It keeps subscriptions added through
 * addDisposable only until onPause, where clear disposes them and leaves the container reusable.
 */
package com.drametor.sevens.core

import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

open class CoreDaggerFragment : DaggerFragment(), Contract.View {

    protected val disposables: CompositeDisposable = CompositeDisposable()

    override fun onStart() {
        super.onStart()
        Timber.d("Fragment: ${javaClass.simpleName}")
    }

    /**
     * Returns its argument, so a subscribe call can be wrapped inline.
     */
    protected fun addDisposable(disposable: Disposable): Disposable = disposable.also {
        disposables.add(it)
    }

    override fun showError(throwable: Throwable) {
        Timber.e(throwable)
    }

    override fun onPause() {
        super.onPause()

        disposables.clear()
    }
}
