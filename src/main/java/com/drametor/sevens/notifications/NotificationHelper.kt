/*
 * Builds and posts system notifications that, when tapped, open a deep link or fall back to the
 * main screen. showNotification fills a NotificationCompat builder and attaches a one-shot
 * PendingIntent from buildContentIntent, which wraps the intent from buildDeeplinkIntent. On
 * Android O and later it registers a channel before posting. The channelId passed in is a string
 * resource id, and that string is the actual channel id.
 */
package com.drametor.sevens.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_ONE_SHOT
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import androidx.core.app.NotificationCompat
import com.drametor.sevens.MainActivity
import org.worldrugby.sevens.R

object NotificationHelper {

    private fun buildContentIntent(context: Context, link: Uri?): PendingIntent {
        // FLAG_IMMUTABLE is only set from API 23 (M) onward, where the flag is available;
        // FLAG_ONE_SHOT lets the intent fire once.
        val flags = if (SDK_INT >= M) {
            FLAG_ONE_SHOT or FLAG_IMMUTABLE
        } else {
            FLAG_ONE_SHOT
        }
        val intent = buildDeeplinkIntent(context, link)
        return PendingIntent.getActivity(context, 0, intent, flags)
    }

    /**
     * A null deeplink gives MainActivity's launch intent, and a non-null one gives a VIEW intent
     * for that Uri.
     */
    fun buildDeeplinkIntent(context: Context, deeplink: Uri?): Intent {
        return (deeplink?.let {
            Intent(ACTION_VIEW, it)
        } ?: null) ?: MainActivity.createIntent(context)
    }

    fun showNotification(context: Context, title: String, body: String, deeplink: Uri?, channelId: Int) {
        val notification = NotificationCompat.Builder(context, context.getString(channelId)).
        setSmallIcon(R.drawable.ic_notification).
        setContentText(body).
        setAutoCancel(true).
        setContentIntent(buildContentIntent(context.applicationContext, deeplink))

        // An empty title (the caller may pass orEmpty()) leaves the content title unset.
        if (title.isNotEmpty()) {
            notification.setContentTitle(title)
        }

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels are required from Android O; the channel is created on every call, using the
        // same id as the builder.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                context.getString(channelId),
                when(channelId) {
                    R.string.general_notification_channel_id -> context.getString(R.string.general_notification_channel_name)
                    R.string.team_notification_channel_id -> context.getString(R.string.team_notification_channel_name)
                    else -> context.getString(R.string.general_notification_channel_name)
                },
                IMPORTANCE_DEFAULT
            )
            manager.createNotificationChannel(notificationChannel)
        }

        // The notification id is the title's hash, so a newer notification with the same title
        // replaces the older one, and every empty title shares id 0.
        manager.notify(title.hashCode(), notification.build())
    }
}
