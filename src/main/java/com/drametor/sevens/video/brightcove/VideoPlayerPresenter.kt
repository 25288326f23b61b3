/*
 * Routes a video id either to local catalog playback or to casting, based on a cast-connected flag
 * that starts as false. The activity pushes connection changes into a BehaviorSubject, and
 * loadVideo's subscription reacts to each distinct value.
 */
package com.drametor.sevens.video.brightcove

import com.drametor.sevens.core.AbstractPresenter
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class VideoPlayerPresenter @Inject constructor(private val view: VideoPlayerContract.View) : AbstractPresenter(), VideoPlayerContract.Presenter {

    private val castConnected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    private var loadDisposable: Disposable? = null

    /**
     * Casting is started, the expanded controls are opened, and then this screen closes.
     */
    private fun castVideoAndClose(videoId: String) {
        view.castVideo(videoId)
        view.openExpandedControls()
        view.closeScreen()
    }

    override fun loadVideo(videoId: String) {
        // Each call replaces the previous subscription, which then reacts to every later cast state
        // change for the latest video id.
        loadDisposable?.dispose()
        // A subscription gets the current value at once, so routing happens during this call.
        // Repeated equal states are ignored. For example, loading while disconnected plays from
        // the catalog, and a later onCastConnected casts that id.
        val disposable: Disposable = castConnected.distinctUntilChanged().subscribe {
            when {
                it == true -> castVideoAndClose(videoId)
                it == false -> view.findVideoInCatalog(videoId)
            }
        }
        loadDisposable = disposable
        addDisposable(disposable)
    }

    override fun onCastConnected() {
        castConnected.onNext(true)
    }

    override fun onCastDisconnected() {
        castConnected.onNext(false)
    }

}
