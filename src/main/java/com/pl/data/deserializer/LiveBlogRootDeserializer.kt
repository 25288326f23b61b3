/*
 * Gson deserializer for a whole live blog. The overview object is decoded with plain Gson, and the
 * entries array goes through the shared parse. A null element, or a missing overview or entries
 * key, leaves that field null.
 */
package com.pl.data.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.pl.data.mappers.PlayerStatsRootEntityMapper
import com.pl.data.models.liveblog.LiveBlogOverview
import com.pl.data.models.liveblog.LiveBlogRoot

import java.lang.reflect.Type

import javax.inject.Inject

@Suppress("ConditionalExpressionWithIdenticalBranches")
class LiveBlogRootDeserializer @Inject constructor(playerStatsRootEntityMapper: PlayerStatsRootEntityMapper)
    : AbstractLiveBlogDeserializer<LiveBlogRoot>(playerStatsRootEntityMapper) {

    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): LiveBlogRoot {
        val overview = element?.asJsonObject?.getAsJsonObject("overview")?.let {
            gson.fromJson(it, LiveBlogOverview::class.java)
        }
        // Entries keep their array order, and each one must be a JSON object.
        val content = element?.asJsonObject?.getAsJsonArray("entries")?.let {
            parse(it)
        }
        return LiveBlogRoot(overview = overview, entries = content)
    }

}
