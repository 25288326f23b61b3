/*
 * Gives subclasses a menu handler that turns the toolbar home button into a back press and leaves
 * every other item to the default handling.
 */
package com.drametor.sevens.core

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity for screens outside the object graph; as in CoreDaggerActivity, the toolbar home
 * button acts as back.
 */
open class CoreActivity : AppCompatActivity() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
