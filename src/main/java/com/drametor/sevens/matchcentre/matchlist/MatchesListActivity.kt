/*
 * Shows the match list for one event. start puts the event id into an intent extra, and onCreate
 * reads it back and installs a MatchListFragment into the container. The toolbar acts as the
 * action bar with an up arrow, and its menu has a calendar item that opens a web page in a custom
 * tab.
 */
package com.drametor.sevens.matchcentre.matchlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.drametor.sevens.core.CoreActivity
import com.drametor.sevens.core.extensions.openCustomTab
import com.drametor.sevens.core.extensions.replaceFragment
import com.drametor.sevens.utils.bindView
import org.worldrugby.sevens.R

class MatchesListActivity : CoreActivity() {
    private val toolbar by bindView<Toolbar>(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_matches_list)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager has already restored the fragment, so adding it again
        // here would stack a second copy over the first.
        if (savedInstanceState == null) {
            // When the extra is absent the id falls back to -1, and that value goes to the
            // fragment unchecked.
            val eventId = intent.getLongExtra("KEY_EVENT_ID", -1)
            val fragment = MatchListFragment.newInstance(eventId, false)
            // The fragment is tagged with its class's simple name.
            replaceFragment(R.id.container, fragment, MatchListFragment::class.java.simpleName)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_matches_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.calendar) {
            openCustomTab("https://calendar.example/sevenscalendar")
            // Returning true marks the item as handled so the superclass does not process it as
            // well.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * This is the only way the code here fills the event id extra, so other callers must put
         * an extra under the same key to avoid the -1 fallback.
         */
        fun start(context: Context, eventId: Long) {
            val intent = Intent(context, MatchesListActivity::class.java)
            intent.putExtra("KEY_EVENT_ID", eventId)
            context.startActivity(intent)
        }
    }
}
