/*
 * Shows one player's stats in the live blog by passing a PlayerStatItem widget object to a
 * MarkdownHSBCTopPlayerStatView. Any other object leaves that view untouched.
 */
package com.drametor.sevens.liveblog.widget

import android.widget.LinearLayout
import com.pl.data.models.cms.stats.PlayerStatItem
import com.pl.domain.entities.LiveBlogWidgetEntity
import com.drametor.sevens.liveblog.MarkdownWidgetInterface
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.view.markdown.MarkdownHSBCTopPlayerStatView
import org.worldrugby.sevens.R

/**
 * HSBC player of the final live blog widget
 */
class MarkdownHSBCPlayerOfFinal protected constructor() : LinearLayout(null), MarkdownWidgetInterface {

    private val topPlayerView by bindView<MarkdownHSBCTopPlayerStatView>(R.id.top_player)

    override fun setWidgetData(data: LiveBlogWidgetEntity) {
        (data.widgetObject as? PlayerStatItem)?.let {
            topPlayerView.bindPlayer(it)
        }
    }

}
