@file:JvmName("CastExtensionsKt")

package com.drametor.sevens.core.extensions

import android.app.Activity
import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import com.brightcove.cast.util.CastMediaUtil
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.worldrugby.sevens.R

/**
 * Returns null and loads nothing when there is no current cast session.
 */
fun Context.castVideo(videoId: String) = getCastSession()?.loadCastVideo(this, videoId)

fun CastSession.loadCastVideo(context: Context, videoId: String) {
  // The catalog lookup is asynchronous; the load happens later in onVideo.
  Catalog.Builder(EventEmitterImpl(), context.getString(R.string.account))
      .setPolicy(context.getString(R.string.policy))
      .build()
      .findVideoByID(videoId, object : VideoListener() {
        override fun onVideo(video: Video) {
          // Prefers MP4, then DASH, then HLS, taking the first high-quality source found.
          var videoSource = video.findHighQualitySource(DeliveryType.MP4)
          if (videoSource == null) {
            videoSource = video.findHighQualitySource(DeliveryType.DASH)
            if (videoSource == null) {
              videoSource = video.findHighQualitySource(DeliveryType.HLS)
            }
          }

          // With no usable source, nothing is sent to the receiver.
          if (videoSource != null) {
            val mediaInfo = CastMediaUtil.toMediaInfo(context, video, videoSource)
            // Autoplays from position 0; this is skipped when the session has no remote media
            // client.
            remoteMediaClient?.load(mediaInfo, true, 0)
          }
        }
      })
}

/**
 * setSingleTime makes the Cast framework show this overlay only once.
 */
fun IntroductoryOverlay.Builder.buildIntroOverlay() = this
    .setSingleTime()
    .setTitleText(R.string.cast_introduction)
    .build()

/**
 * The Play services check comes first, so CastContext is never requested without them.
 */
fun Context.getCastSession(): CastSession? =
    if (isCastSupported()) {
      CastContext.getSharedInstance(this)
          ?.sessionManager
          ?.currentCastSession
    } else null

/**
 * Any state except NO_DEVICES_AVAILABLE counts, and a null CastContext also compares unequal here.
 */
fun Context.isCastAvailable() =
    isCastSupported() && CastContext.getSharedInstance(this)?.castState !=
    CastState.NO_DEVICES_AVAILABLE

/**
 * Needs a connected session, not merely an existing one.
 */
fun Context.isCastConnected() = isCastSupported() && getCastSession()?.isConnected == true

fun Context.isCastSupported(): Boolean {
  val googlePlayServicesAvailabilityRunningStatus =
      GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)

  // The isGooglePlayServicesAvailable method uses the Google Play store app to determine whether
  // Google Play services is available. If the Google Play store isn't installed, as might be the
  // case if the user is using an emulator, then the method treats Google Play services as being
  // unavailable just as a real device would if the Play store were missing or disabled.
  return googlePlayServicesAvailabilityRunningStatus ==
          ConnectionResult.SUCCESS

}

fun MediaRouteButton.setupCastButton(context: Context?,
    showIntroOverlay: Boolean = true) {

  // Without a context the button is hidden and no cast setup is attempted.
  if (context == null) {
    hide()
    return
  }

  val castServicesAvailable = context.isCastSupported()
  // Button visibility tracks Play services availability.
  show(castServicesAvailable)
  if (castServicesAvailable) {
    CastButtonFactory.setUpMediaRouteButton(context, this)

    // If enabled show the custom Intro overlay for Cast.
    if (showIntroOverlay && context is Activity && context.isCastAvailable()) {
      val introductoryOverlay = IntroductoryOverlay.Builder(context, this).buildIntroOverlay()
      introductoryOverlay.show()
    }
  }
}
