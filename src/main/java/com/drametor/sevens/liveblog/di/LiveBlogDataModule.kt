/*
 * Builds, for Dagger, one shared map from CMS widget keys to the markdown widget classes that can
 * render them. Keys are fully qualified CMS widget class names, plus the plain key TWITTER. Most
 * keys get a single entry with no type label, while the rugby event key lists two widgets, each
 * tagged with its own label string. Because of @Singleton, the map is created once per singleton
 * component.
 */
package com.drametor.sevens.liveblog.di

import com.drametor.sevens.liveblog.MarkdownWidgetInterface
import com.drametor.sevens.liveblog.WidgetInformation
import com.drametor.sevens.liveblog.widget.MarkdownDHLPerformanceTracker
import com.drametor.sevens.liveblog.widget.MarkdownDHLTopPlayer
import com.drametor.sevens.liveblog.widget.MarkdownHSBCPlayerOfFinal
import com.drametor.sevens.liveblog.widget.MarkdownPhotoWidget
import com.drametor.sevens.liveblog.widget.MarkdownTopPlayersWidget
import com.drametor.sevens.liveblog.widget.MarkdownTwitterWidget
import com.drametor.sevens.liveblog.widget.MarkdownVideoWidget
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class LiveBlogDataModule {

    @Module
    companion object {

        /**
         * Wraps one class as a one-element list with a null type, the form used by every key that
         * needs no label.
         */
        private fun <T : MarkdownWidgetInterface> widgetListOf(c: Class<T>): List<WidgetInformation> {
            return listOf(WidgetInformation(c, null))
        }

        @Singleton
        @JvmStatic
        @Provides
        fun provideWidgetMap(): HashMap<String, List<WidgetInformation>> {
            return hashMapOf(
                    "com.drametor.cms.widget.impl.content.PhotoWidget" to widgetListOf(MarkdownPhotoWidget::class.java),
                    "com.drametor.cms.widget.impl.content.VideoWidget" to widgetListOf(MarkdownVideoWidget::class.java),
                    "com.drametor.cms.widget.impl.rugby.player.RugbyPlayerWidget" to widgetListOf(MarkdownHSBCPlayerOfFinal::class.java),
                    "TWITTER" to widgetListOf(MarkdownTwitterWidget::class.java),
                    "com.drametor.cms.widget.impl.rugby.event.RugbyEventWidget" to listOf(WidgetInformation(MarkdownDHLTopPlayer::class.java, "DHL Top Player"), WidgetInformation(MarkdownDHLPerformanceTracker::class.java, "DHL Performance Tracker Table - Blog")),
                    "com.drametor.cms.widget.impl.rugby.player.RugbyTopPlayersWidget" to widgetListOf(MarkdownTopPlayersWidget::class.java)
            )
        }
    }
}
