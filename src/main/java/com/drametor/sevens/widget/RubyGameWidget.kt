/*
 * Shows a game card whose whole item opens the game site in a custom tab when tapped. bind casts
 * the holder to RubyGameViewHolder, sets the click listener on its root view and loads the logo
 * drawable. Other holder types are skipped.
 */
package com.drametor.sevens.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pl.library.corewidget.CoreWidgetHolder
import com.drametor.sevens.core.extensions.loadDrawable
import com.drametor.sevens.core.extensions.openCustomTab
import com.drametor.sevens.utils.bindView

import org.worldrugby.sevens.R

class RubyGameWidget : CoreWidgetHolder<Any>() {
    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? RubyGameViewHolder)?.let {
            // The listener goes on itemView, so a tap anywhere on the card opens the site.
            it.itemView.setOnClickListener(clickListener)
            it.bindLogo()
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.widget_ruby_game, parent, false)
        return RubyGameViewHolder(view)
    }

    private fun openRubyGameSite(view: View) {
        val url = "https://7sgame.sportsunion.example"
        view.context.openCustomTab(url)
    }

    /**
     * This is initialised when the widget is constructed, so it is already set when bind runs even
     * though it is declared below bind. Each click passes the tapped view to openRubyGameSite.
     */
    private var clickListener: View.OnClickListener = View.OnClickListener { openRubyGameSite(it) }

    /**
     * The class is not inner because it needs nothing from the widget. The logo is loaded again on
     * each bind.
     */
    private class RubyGameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val logoView: ImageView by bindView(R.id.logoView)

        fun bindLogo() {
            logoView.loadDrawable(R.drawable.ic_ruby_games)
        }
    }
}
