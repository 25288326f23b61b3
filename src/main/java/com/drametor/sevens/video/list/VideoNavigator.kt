/*
 * Opens a video on a connected cast device or in the in-app player after checking sign-in. For a
 * signed-out user, a video tagged "wr-authenticate" starts the sign-in flow instead. That choice
 * is parked in the object's shared fields. A call with only a context uses those fields as
 * defaults, replaying the parked selection.
 */
package com.drametor.sevens.video.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.pl.library.sso.core.rx2.SSO
import com.pl.library.sso.domain.entities.Destination
import com.pl.library.sso.ui.navigation.startSso
import com.drametor.sevens.core.CoreDaggerActivity
import com.drametor.sevens.core.extensions.castVideo
import com.drametor.sevens.core.extensions.isCastConnected
import com.drametor.sevens.video.brightcove.VideoPlayerActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

object VideoNavigator {

    /**
     * lateinit, so calling navigateToVideo with default arguments before any storeSelection
     * throws.
     */
    lateinit var mediaId: String
    lateinit var videoTags: Collection<String>
    private var videoId: Long = -1

    private fun startPlayer(context: Context, mediaId: String, videoId: Long) {
        // Casting needs an Activity context; any other context, or no connected session, falls
        // back to VideoPlayerActivity.
        if (context is Activity && context.isCastConnected()) {
            context.castVideo(mediaId)
        }
        else {
            VideoPlayerActivity.launch(context, videoId, mediaId)
        }
    }

    private fun storeSelection(mediaId: String, videoId: Long, videoTags: Collection<String>) {
        VideoNavigator.mediaId = mediaId
        VideoNavigator.videoId = videoId
        VideoNavigator.videoTags = videoTags
    }

    @SuppressLint("CheckResult")
    @JvmOverloads
    fun navigateToVideo(
        context: Context,
        mediaId: String = this.mediaId,
        videoId: Long = this.videoId,
        videoTags: Collection<String> = this.videoTags
    ) {
        // The sign-in check runs on an IO thread and its answer is handled on the main thread;
        // errors are only logged, so nothing opens.
        SSO.provideAccountManager().isAuthenticated()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
            .subscribeBy(
                onError = { t: Throwable ->
                    Timber.e(t)
                },
                onNext = { authenticated: Boolean ->
                    if (!authenticated && videoTags.contains("wr-authenticate")) {
                        // Any other context does nothing here: no sign-in and no playback.
                        if (context is CoreDaggerActivity) {
                            // Remember the selection so playback can continue after sign-in
                            storeSelection(mediaId, videoId, videoTags)
                            context.startSso(
                                context.videoBehindSSOLauncher,
                                Destination.Login)
                        }
                    }
                    else {
                        startPlayer(context, mediaId, videoId)
                    }
                })
    }
}
