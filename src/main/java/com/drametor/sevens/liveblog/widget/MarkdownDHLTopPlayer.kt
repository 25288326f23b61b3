/*
 * Shows the impact player with the highest total from a DhlWidgetModel: name, team name, team flag
 * and total. Data of any other type, or an empty player list, leaves the views as they were.
 */
package com.drametor.sevens.liveblog.widget

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pl.data.models.cms.rubgyEvent.DhlWidgetModel
import com.pl.domain.entities.LiveBlogWidgetEntity
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.liveblog.MarkdownWidgetInterface
import com.drametor.sevens.utils.bindView
import org.worldrugby.sevens.R

/**
 * DHL top player live blog widget
 */
class MarkdownDHLTopPlayer protected constructor() : LinearLayout(null), MarkdownWidgetInterface {

    private val playerNameView by bindView<TextView>(R.id.player_name)
    private val countryNameView by bindView<TextView>(R.id.country_name)
    private val countryFlagView by bindView<ImageView>(R.id.country_flag)
    private val playerTotal by bindView<TextView>(R.id.player_score)

    override fun setWidgetData(data: LiveBlogWidgetEntity) {
        (data.widgetObject as? DhlWidgetModel)?.let {
            // Sorting descending by total means the first item has the largest total. The list may
            // be empty.
            val player = it.impactPlayers.sortedByDescending {
                it.total
            }.firstOrNull()
            // When several players tie on the top total, the first of them in the original list
            // wins, because sortedByDescending is stable.
            player?.let {
                playerNameView.text = it.personName
                // The flag image URL is built by putting the player's team code in place of %1$s.
                val url = String.format("https://cdn.example/app/teams/%1\$s.png", player.teamCode)
                countryFlagView.loadUrl(url)
                countryNameView.text = it.teamName
                playerTotal.text = "${it.total}"
            }
        }
    }

}
