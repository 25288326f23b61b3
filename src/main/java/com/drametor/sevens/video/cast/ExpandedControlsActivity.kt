/*
 * Extends the Cast SDK's expanded controller screen so its options menu also carries the app's
 * cast route button.
 */
package com.drametor.sevens.video.cast

import android.view.Menu
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import org.worldrugby.sevens.R

/** The activity for the cast expanded controller.  */
class ExpandedControlsActivity: ExpandedControllerActivity() {
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.cast_menu, menu)
        menu?.also {
            // Turns the media route item inflated just above into a cast button; skipped when the
            // menu is null.
            CastButtonFactory.setUpMediaRouteButton(this, it, R.id.media_route_menu_item)
        }
        return true
    }
}
