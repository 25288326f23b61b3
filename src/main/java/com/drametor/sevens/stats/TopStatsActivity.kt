package com.drametor.sevens.stats

import android.os.Bundle
import com.drametor.sevens.core.CoreActivity
import com.drametor.sevens.core.extensions.addFragment

class TopStatsActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added on every onCreate, including after recreation when
        // savedInstanceState is not null.
        addFragment(android.R.id.content, TopStatsFragment.newInstance())
    }
}
