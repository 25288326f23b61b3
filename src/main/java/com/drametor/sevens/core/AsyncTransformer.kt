package com.drametor.sevens.core

import com.pl.domain.common.Transformer
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * AsyncTransformer Class to extend Transformer to do async operations
 * on the Flowable passed in
 *
 */

class AsyncTransformer<T> @Inject constructor() : Transformer<T>() {
    /**
     * Work runs on the io-style scheduler and results arrive on the Android main thread, so
     * subscribers can touch views.
     */
    override fun apply(upstream: Flowable<T>) =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
