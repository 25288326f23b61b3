/*
 * Registers the disposable with the composite, so disposing or clearing the composite disposes it
 * too.
 */
package com.drametor.sevens.core.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addTo(composite: CompositeDisposable) {
    composite.add(this)
}
