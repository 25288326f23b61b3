/*
 * Feeds push payloads straight into NotificationService.onMessageReceived and inspects what it
 * posts through the shadow NotificationManager. receive builds a bundle with the keys
 * RemoteMessage reads: a topic in "from", a title and body, and an optional "deeplink" extra. It
 * then looks the posted notification up by the title's hash. The test covers a general message
 * with a link and a team message without one.
 */
package com.drametor.sevens.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.drametor.sevens.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push message as the messaging service receives it: the notification it posts, on the channel
 * of its topic, opening the message's deeplink or else the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {

    private fun receive(topic: String, title: String, deeplink: String?): Notification {
        val message = Bundle().apply {
            putString("from", "/topics/$topic")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", "Fiji v Kenya")
            deeplink?.let { putString("deeplink", it) }
        }
        Robolectric.buildService(NotificationService::class.java).create().get()
            .onMessageReceived(RemoteMessage(message))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The lookup uses title.hashCode() as the notification id, so the test fails unless the
        // service posts under exactly that id.
        return shadowOf(manager).getNotification(title.hashCode())
    }

    @Test
    fun aMessageOpensItsDeeplinkOrTheMainScreenOnItsTopicsChannel() {
        // A GENERAL_ topic must land on the "general" channel. Its content intent must be an
        // ACTION_VIEW of the deeplink, with the query string kept.
        val general = receive("GENERAL_en", "Kick-off", "https://www.sevens.example/videos?tag=sevens-video-connected")
        assertEquals("general", general.channelId)
        val opened = shadowOf(general.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://www.sevens.example/videos?tag=sevens-video-connected"), opened.data)

        // With no deeplink, a TEAMID_ topic goes to the "team" channel and falls back to an
        // explicit intent for MainActivity.
        val team = receive("TEAMID_1_en", "Try for Fiji", null)
        assertEquals("team", team.channelId)
        assertEquals(MainActivity::class.java.name, shadowOf(team.contentIntent).savedIntent.component?.className)
    }
}
