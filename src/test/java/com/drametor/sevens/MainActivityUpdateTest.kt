/*
 * Calls MainActivity's private handleUpdate by reflection with Play's fake update manager, and
 * checks which update flow it opens for a given staleness.
 */
package com.drametor.sevens

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The in-app update's choice of flow, made by MainActivity.handleUpdate for an available update.
 * The activity is attached but not created (its object graph comes later), and Play's own test
 * double of the update manager stands in for the Play Store.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityUpdateTest {

    /**
     * Each call builds a new activity and a new fake, so no flow state carries over between cases.
     */
    private fun updateFlowFor(stalenessDays: Int?): FakeAppUpdateManager {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val manager = FakeAppUpdateManager(activity).apply {
            // Version code 2 is offered as available, and the staleness is given in days, or as
            // null for unknown.
            setUpdateAvailable(2)
            setClientVersionStalenessDays(stalenessDays)
        }
        // The private field is swapped before handleUpdate runs, so the flow starts on the fake
        // and not on the real manager.
        MainActivity::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }
            .set(activity, manager)
        val info = manager.appUpdateInfo.result
        MainActivity::class.java.getDeclaredMethod("handleUpdate", AppUpdateInfo::class.java)
            .apply { isAccessible = true }.invoke(activity, info)
        return manager
    }

    @Test
    fun moreThanAWeekStaleUpdatesInTheBackgroundOtherwiseAtOnce() {
        // 8 days is past a week, so the update goes to the background with a confirmation dialog.
        // At 7 days it must be immediate, and an unknown staleness is also immediate.
        updateFlowFor(8).run {
            assertTrue(isConfirmationDialogVisible)
            assertFalse(isImmediateFlowVisible)
        }
        updateFlowFor(7).run {
            assertTrue(isImmediateFlowVisible)
            assertFalse(isConfirmationDialogVisible)
        }
        assertTrue(updateFlowFor(null).isImmediateFlowVisible)
    }
}
