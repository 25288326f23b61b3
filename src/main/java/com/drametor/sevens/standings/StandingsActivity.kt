/*
 * Hosts StandingsFragment full-screen in the window's content view.
 */
package com.drametor.sevens.standings

import android.os.Bundle
import com.drametor.sevens.core.CoreActivity
import com.drametor.sevens.core.extensions.addFragment

/**
 * The full standings table, opened from the home screen's standings widget.
 */
class StandingsActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, the fragment manager restores the fragment already added, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(android.R.id.content, StandingsFragment.newInstance())
        }
    }
}
