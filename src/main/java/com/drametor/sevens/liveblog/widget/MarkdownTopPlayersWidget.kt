/*
 * Lets the top players stat view serve as a live blog widget. It binds the widget object as
 * current-season player stats, then themes the background from the app's isMens flag.
 */
package com.drametor.sevens.liveblog.widget

import android.content.Context
import com.pl.domain.entities.LiveBlogWidgetEntity
import com.pl.domain.entities.PlayerStatsRootEntity
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.liveblog.MarkdownWidgetInterface
import com.drametor.sevens.stats.StatsCategories
import com.drametor.sevens.view.stats.TopPlayerStatView

/**
 * Top Players live blog widget
 */
class MarkdownTopPlayersWidget(context: Context) : TopPlayerStatView(context, null), MarkdownWidgetInterface {

    override fun setWidgetData(data: LiveBlogWidgetEntity) {
        // A widget object of any other type makes this cast throw ClassCastException.
        this.bind(data.widgetObject as PlayerStatsRootEntity, StatsCategories.Filter.CURRENT_SEASON)
        setBackgroundTheme(CoreApplication.getInstance().isMens)
    }
}
