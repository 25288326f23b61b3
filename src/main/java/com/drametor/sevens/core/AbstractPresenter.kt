/*
 * Gives presenters one store of Rx subscriptions and a loading indicator that stays on while any
 * tracked source is still running. Subclasses wrap a Flowable or Single with the
 * add*ToLoadingState functions, which hook subscribe, success or completion, and error events into
 * private helpers. Each helper writes true or false for its source into loadingStates, then passes
 * updateLoadingState whether any entry is still true, so either showLoading or hideLoading runs.
 * dispose empties both the loading map and the subscriptions.
 */
package com.drametor.sevens.core

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription

abstract class AbstractPresenter : Contract.Presenter {

    /**
     * Holds every Disposable handed to addDisposable until dispose clears them.
     */
    private val disposables = CompositeDisposable()
    // Tracks loading state of multiple combined sources that may load in at various
    // intervals.
    private val loadingStates = mutableMapOf<Any, Boolean>()

    /**
     * Hooks for subclasses; the base versions do nothing, and they run again on every tracked
     * event, not only when the overall state changes.
     */
    protected open fun showLoading() {}
    protected open fun hideLoading() {}

    /**
     * Clearing rather than disposing the composite disposes the current entries but still lets
     * later addDisposable calls be tracked.
     */
    override fun dispose() {
        loadingStates.clear()
        disposables.clear()
    }

    protected fun addDisposable(disposable: Disposable): Disposable = disposable.also {
        disposables.add(it)
    }

    /**
     * The map key is the flowable passed in, so wrapping the same instance twice shares one entry;
     * onNext leaves the state alone, and only subscription, completion and error change it.
     */
    protected fun <T> addFlowableToLoadingState(flowable: Flowable<T>): Flowable<T> = flowable
        .doOnSubscribe { onFlowableSubscribeLoading(this@AbstractPresenter, flowable, it) }
        .doOnComplete { onFlowableCompleteLoading(this@AbstractPresenter, flowable) }
        .doOnError { onFlowableErrorLoading(this@AbstractPresenter, flowable, it) }

    protected fun <T> addSingleToLoadingState(single: Single<T>): Single<T> = single
        .doOnSubscribe { onSingleSubscribeLoading(this@AbstractPresenter, single, it) }
        .doOnSuccess { r -> onSingleSuccessLoading(this@AbstractPresenter, single, r) }
        .doOnError { onSingleErrorLoading(this@AbstractPresenter, single, it) }

    /**
     * Helper function should only be called from the add*ToLoadingState functions
     * so that the source is tracked in the [loadingStates] Map
     */
    private fun onSingleSubscribeLoading(
        presenter: AbstractPresenter,
        source: Single<*>,
        disposable: Disposable?
    ) {
        // Example: with A and B subscribed the map is {A=true, B=true}; when A succeeds B is still
        // true, so showLoading runs again, and hideLoading runs only once B ends too.
        presenter.loadingStates[source] = true
        presenter.updateLoadingState(presenter.loadingStates.any { it.value })
    }

    /**
     * Sees the comment for [onSingleSubscribeLoading]
     */
    private fun onSingleSuccessLoading(
        presenter: AbstractPresenter,
        source: Single<*>,
        r: Any?
    ) {
        presenter.loadingStates[source] = false
        presenter.updateLoadingState(presenter.loadingStates.any { it.value })
    }

    /**
     * Sees the comment for [onSingleSubscribeLoading]
     */
    private fun onSingleErrorLoading(
        presenter: AbstractPresenter,
        source: Single<*>,
        throwable: Throwable?
    ) {
        presenter.loadingStates[source] = false
        presenter.updateLoadingState(presenter.loadingStates.any { it.value })
    }

    /**
     * Sees the comment for [onSingleSubscribeLoading]
     */
    private fun onFlowableSubscribeLoading(
        presenter: AbstractPresenter,
        source: Flowable<*>,
        subscription: Subscription?
    ) {
        presenter.loadingStates[source] = true
        presenter.updateLoadingState(presenter.loadingStates.any { it.value })
    }

    /**
     * Sees the comment for [onSingleSubscribeLoading]
     */
    private fun onFlowableCompleteLoading(presenter: AbstractPresenter, source: Flowable<*>) {
        presenter.loadingStates[source] = false
        presenter.updateLoadingState(presenter.loadingStates.any { it.value })
    }

    /**
     * Sees the comment for [onSingleSubscribeLoading]
     */
    private fun onFlowableErrorLoading(
        presenter: AbstractPresenter,
        source: Flowable<*>,
        throwable: Throwable?
    ) {
        presenter.loadingStates[source] = false
        presenter.updateLoadingState(presenter.loadingStates.any { it.value })
    }

    private fun updateLoadingState(loading: Boolean) {
        if (loading) showLoading() else hideLoading()
    }
}
