/*
 * Plain fragment base whose disposables container is cleared, disposing its contents, on every
 * pause.
 */
package com.drametor.sevens.core

import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

open class CoreFragment : Fragment() {

    protected val disposables: CompositeDisposable = CompositeDisposable()

    override fun onPause() {
        super.onPause()

        disposables.clear()
    }
}
