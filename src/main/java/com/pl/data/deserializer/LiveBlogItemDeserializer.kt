/*
 * Gson deserializer for a single live blog entry: it takes the element as a JSON object and passes
 * it to the shared parse, leaving the type and context arguments unused.
 */
package com.pl.data.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.pl.data.mappers.PlayerStatsRootEntityMapper
import com.pl.data.models.liveblog.LiveBlogItem

import java.lang.reflect.Type

import javax.inject.Inject

@Suppress("ConditionalExpressionWithIdenticalBranches")
class LiveBlogItemDeserializer @Inject constructor(playerStatsRootEntityMapper: PlayerStatsRootEntityMapper)
    : AbstractLiveBlogDeserializer<LiveBlogItem>(playerStatsRootEntityMapper) {

    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): LiveBlogItem {
        return parse(json.asJsonObject)
    }

}
