/*
 * Dagger module that builds two home-style widgets for the match centre, each scoped to one
 * activity, with fixed layout values and titles taken from string resources.
 */
package com.drametor.sevens.matchcentre.di

import android.content.Context
import androidx.core.content.ContextCompat
import com.drametor.sevens.core.di.scopes.PerActivity
import com.drametor.sevens.widget.cleanarch.ContentItemWidget
import com.drametor.sevens.widget.cleanarch.HorizontalVideosAdapter
import com.drametor.sevens.widget.cleanarch.HorizontalVideosWidget
import dagger.Module
import dagger.Provides
import org.worldrugby.sevens.R

@Module
abstract class MatchCentreModule {

    @Module
    companion object {

        /**
         * The providers sit in a companion object marked as a module and use JvmStatic, so Dagger
         * can call them statically even though the outer module class is abstract.
         */
        @JvmStatic
        @PerActivity
        @Provides
        fun provideHorizontalVideosWidget(context: Context, adapter: HorizontalVideosAdapter): HorizontalVideosWidget {
            val background = ContextCompat.getColor(context, com.brightcove.player.R.color.white)
            val padding = ContextCompat.getColor(context, com.brightcove.player.R.color.white)
            val title = context.getString(R.string.latest_videos)
            return HorizontalVideosWidget(adapter, title, background, padding)
        }

        @JvmStatic
        @PerActivity
        @Provides
        fun provideContentItemWidget(context: Context): ContentItemWidget {
            // The raw value 4 goes to ContentItemWidget unchanged; no dimension conversion happens
            // here.
            val topMargin = 4
            val title = context.getString(R.string.latest_news)
            return ContentItemWidget(topMargin, false, title)
        }
    }
}
