/*
 * Upper-cases the icon name and picks a drawable for it. Any name that is null or unknown gets the
 * chat icon.
 */
package com.pl.data.mappers

import com.pl.data.R
import com.pl.data.models.liveblog.LiveBlogIcon
import com.pl.domain.common.Mapper
import com.pl.domain.entities.LiveBlogIconEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveBlogIconEntityMapper @Inject constructor() :
    Mapper<LiveBlogIcon, LiveBlogIconEntity>() {

    companion object {
        const val PHOTO = "PHOTO"
        const val TWITTER = "TWEET"
        const val QUOTE = "QUOTE"
        const val VIDEO = "VIDEO"
    }

    override fun mapFrom(from: LiveBlogIcon): LiveBlogIconEntity {
        // Upper-casing makes the match case-insensitive: "tweet" becomes "TWEET", which matches
        // TWITTER and gives the twitter outline icon.
        val name = from.name?.toUpperCase()
        // The upper-cased name, or null, is stored next to the resource id.
        return LiveBlogIconEntity(name.findResourceId(), name)
    }

    private fun String?.findResourceId(): Int {
        val drawable = when (this) {
            PHOTO -> R.drawable.ic_photo
            VIDEO -> R.drawable.ic_video
            TWITTER -> R.drawable.ic_twitter_outline
            QUOTE -> R.drawable.ic_quote
            else -> R.drawable.ic_chat
        }
        return drawable
    }
}
