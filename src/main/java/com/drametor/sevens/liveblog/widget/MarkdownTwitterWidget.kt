/*
 * Shows one tweet in the live blog, loaded by id through the Twitter SDK. The id comes from the
 * leading digits of the entity id. A TweetView that is the only child is reused: it is cleared at
 * once and filled when the load succeeds. Otherwise a new TweetView is added.
 */
package com.drametor.sevens.liveblog.widget

import android.widget.FrameLayout
import com.pl.domain.entities.LiveBlogWidgetEntity
import com.drametor.sevens.liveblog.MarkdownWidgetInterface
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.TweetUtils
import com.twitter.sdk.android.tweetui.TweetView
import timber.log.Timber

/**
 * Twitter live widget
 */
class MarkdownTwitterWidget protected constructor() : FrameLayout(null), MarkdownWidgetInterface {

    companion object {
        /**
         * Captures the leading digits and matches the rest, so "12345abc" becomes "12345". An id
         * without leading digits yields no number, so no tweet is loaded.
         */
        private val tweetIdRegex = Regex("(\\d*).*")
    }

    override fun setWidgetData(data: LiveBlogWidgetEntity) {
        if (childCount == 1 && getChildAt(0) is TweetView) {
            val tweetView = getChildAt(0) as TweetView
            tweetView.tweet = null
        }

        val id = tweetIdRegex.replace(data.id, "$1").toLongOrNull()
        if (id != null) {
            TweetUtils.loadTweet(id, object : Callback<Tweet>() {
                override fun success(result: Result<Tweet>) {
                    try {
                        if (childCount == 1 && getChildAt(0) is TweetView) {
                            val tweetView = getChildAt(0) as TweetView
                            tweetView.tweet = result.data
                        } else {
                            addView(TweetView(context, result.data))
                        }
                    } catch (e: Exception) {
                        Timber.w("View not available anymore")
                    }
                    // The minimum height drops to zero after either outcome, letting the view size
                    // itself to what it holds.
                    minimumHeight = 0
                }

                override fun failure(exception: TwitterException) {
                    Timber.e(exception)
                    minimumHeight = 0
                }
            })
        }
    }
}
