package com.drametor.sevens.notifications

import android.annotation.SuppressLint
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.worldrugby.sevens.R
import timber.log.Timber

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class NotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Maps the sender to a channel string resource: no sender uses the default channel, the
        // general topic (GENERAL_<language>) the general one, any other topic the team channel.
        val channelId = when {
            remoteMessage.from == null -> R.string.default_notification_channel_id
            remoteMessage.from?.contains("GENERAL_") == true -> R.string.general_notification_channel_id
            else -> R.string.team_notification_channel_id
        }

        // A missing "deeplink" data key leaves deeplink null, which opens MainActivity on tap.
        val deeplink = remoteMessage.data["deeplink"]?.let { Uri.parse(it) }
        // Data-only messages carry no notification payload and show nothing.
        remoteMessage.notification?.let {
            Timber.d("Notification: Title=${it.title} Body=${it.body} Link=$deeplink")
            NotificationHelper.showNotification(this, it.title.orEmpty(), it.body.orEmpty(), deeplink, channelId)
        }
    }
}
