package com.drametor.sevens.stats

import android.os.Bundle
import com.drametor.sevens.core.CoreActivity
import com.drametor.sevens.core.extensions.addFragment

class TopStatsActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation; after recreation the
        // restored fragment is reused.
        if (savedInstanceState == null) {
            addFragment(android.R.id.content, TopStatsFragment.newInstance())
        }
    }
}
