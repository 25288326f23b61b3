/*
 * Runs two launch journeys, for a first-time and a returning user, which differ only in the
 * onboarding flag written before launch. Each journey opens the splash, then the screen it starts.
 * For each screen it waits until the texts settle, prints them and saves a PNG of the decor view.
 */
package com.drametor.sevens

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.AndroidKeyStoreStandIn
import stubs.TestStandIns

/**
 * The start (README): the app under Robolectric from the manifest's launcher activity, against the
 * CMS and sign-in stand-ins, as a first-time and a returning user see it. Prints each screen's
 * visible texts and writes its screenshot to target/screens. Run with `mvn -B test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Before
    fun standIns() {
        TestStandIns.start()
        AndroidKeyStoreStandIn.install()
    }

    @Test
    fun firstTimeUser() = follow("first-time user")

    @Test
    fun returningUser() {
        // commit writes synchronously, so the flag is stored before follow launches the splash.
        RuntimeEnvironment.getApplication().getSharedPreferences("sevens_prefs_name", 0).edit()
            .putBoolean("key_onboarding_complete", true).commit()
        follow("returning user")
    }

    /** The splash, then the screen it opens once its second has passed. */
    private fun follow(user: String) {
        val splash = Screens.open(Screens.launcher())
        show(user, splash)
        // The !! fails the run if the splash has started nothing within its second.
        show(user, Screens.open(Screens.next(splash)!!))
    }

    private fun show(user: String, activity: Activity) {
        var shown = Screens.texts(activity)
        // the screen has loaded when its texts stop changing for a second
        val deadline = System.currentTimeMillis() + 15_000
        // The count goes up by one per unchanged 50 ms poll, so 20 of them make the quiet second.
        // Any change resets it to 0. At 15 seconds the loop stops and records whatever is shown.
        var still = 0
        while (still < 20 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            val now = Screens.texts(activity)
            still = if (now == shown) still + 1 else 0
            shown = now
        }
        val name = activity.javaClass.simpleName
        println("== $user: $name")
        shown.forEach { println("   $it") }
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size. A zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Spaces become hyphens, so "returning user" with MainActivity gives
        // returning-user-MainActivity.png.
        val file = File("target/screens", "${user.replace(' ', '-')}-$name.png")
        // mkdirs creates target/screens the first time.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }
}
