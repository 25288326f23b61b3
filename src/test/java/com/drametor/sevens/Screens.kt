/*
 * Test helpers that launch activities from an intent's component, pump the main looper and read
 * the visible text views. open and next move between screens. started and waitFor poll every 50 ms
 * against a 20-second deadline, so that background work can post back. click and texts walk the
 * decor view tree, skipping views not shown or with no visible area.
 */
package com.drametor.sevens

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Launches the app's screens as a user reaches them, and reads what they show (tests and the start). */
object Screens {

    /** The intent the launcher sends: the manifest's MAIN/LAUNCHER activity. */
    fun launcher(): Intent = RuntimeEnvironment.getApplication().let { app ->
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /**
     * The intent must name an explicit component, or the !! throws. The cast is unchecked because
     * the class comes from a name.
     */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** What the activity starts after the time passes (the splash waits a second). */
    fun next(activity: Activity, after: Duration = Duration.ofSeconds(1)): Intent? {
        // idleFor moves the looper clock forward, so posts delayed up to that time run. The result
        // is null if nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(after)
        return shadowOf(activity).nextStartedActivity
    }

    /** Runs the main looper until the activity starts another (work on background threads included), or twenty seconds pass. */
    fun started(activity: Activity): Intent? {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // Reading nextStartedActivity takes the intent off Robolectric's queue, so each start
            // is returned only once.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** Runs the main looper until the screen shows all of the texts, or twenty seconds pass. */
    fun waitFor(activity: Activity, vararg wanted: String): List<String> {
        val deadline = System.currentTimeMillis() + 20_000
        // The texts are returned even on timeout, so the caller's assertion fails showing what was
        // on screen.
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = texts(activity)
            // Matching is by substring: a wanted "Fiji" is satisfied by a shown "Fiji Sevens".
            if (wanted.all { w -> shown.any { it.contains(w) } } || System.currentTimeMillis() > deadline) return shown
            Thread.sleep(50)
        }
    }

    /** Taps the first shown view that reads [text] (or the clickable view that holds it), as a user would. */
    fun click(activity: Activity, text: String) {
        var view: View = find(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${texts(activity)}")
        // The walk climbs to the nearest clickable ancestor. If there is none, it stops at the top
        // view and clicks that.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        // A hidden or off-screen view is skipped along with its whole subtree.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> null
        // Here the match must be exact after trimming, unlike waitFor's substring match.
        view is TextView && view.text.toString().trim() == text -> view
        // The search is depth-first in child order, so the first match in layout order wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The texts of the shown text views, in layout order. */
    fun texts(activity: Activity): List<String> =
        mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, into: MutableList<String>) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        // Blank texts are skipped, and the others are stored trimmed.
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString().trim()
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), into) }
    }
}
