/*
 * Checks that a Gson built with LiveBlogRootDeserializer and LiveBlogItemDeserializer, both
 * sharing one PlayerStatsRootEntityMapper, turns live blog JSON into typed widget objects and
 * splits each entry's comment into render widgets. Text pieces come out as type 1 and carry
 * content. Each comment tag becomes a type 2 piece tied to a widget. The tests read a whole root,
 * a bare list of items, and one item with several tags.
 */
package com.pl.data.deserializer

import com.google.gson.GsonBuilder
import com.pl.data.mappers.PlayerStatEntityMapper
import com.pl.data.mappers.PlayerStatsRootEntityMapper
import com.pl.data.models.cms.photo.PhotoItem
import com.pl.data.models.cms.video.VideoItem
import com.pl.data.models.liveblog.LiveBlogItem
import com.pl.data.models.liveblog.LiveBlogRoot
import com.pl.domain.entities.PlayerStatsRootEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Gson as NetworkModule builds it, with both live blog deserializers.
 */
class LiveBlogDeserializersTest {

    private val mapper = PlayerStatsRootEntityMapper(PlayerStatEntityMapper())
    /**
     * Registering the item adapter as well means every LiveBlogItem Gson meets, including one
     * inside a List, is read by LiveBlogItemDeserializer rather than by reflection.
     */
    private val gson = GsonBuilder().registerTypeAdapter(LiveBlogRoot::class.java, LiveBlogRootDeserializer(mapper))
        .registerTypeAdapter(LiveBlogItem::class.java, LiveBlogItemDeserializer(mapper)).create()

    /**
     * Builds one widget object as JSON: widgetClass is the shared package prefix plus the given
     * class, and payload is spliced in as further fields such as content or widgetModel. Every
     * widget gets id w, so a test that needs two distinct ids has to rewrite one of them.
     */
    private fun widget(widgetClass: String, payload: String) =
        """{"id":"w","placeholderId":1,"widgetClass":"com.drametor.cms.widget.impl.$widgetClass",$payload}"""

    @Test
    fun widgetsGetThePayloadOfTheirClassAndTheCommentSplitsAroundTheirTags() {
        val root = gson.fromJson(
            """{"overview":{"id":9,"status":"ACTIVE"},"entries":[
                {"id":1,"comment":"Kick off <!--{\"type\":\"DHL Top Player\"}-->\nWhat a try","widgets":[${widget(
                "rugby.player.RugbyTopPlayersWidget",
                "\"widgetModel\":{\"dataMap\":{\"rugbyTopPlayers\":{\"metric\":\"TRIES\",\"scope\":\"SERIES\"}}}"
            )}]},
                {"id":2,"widgets":[${widget("content.PhotoWidget", "\"content\":{\"id\":4,\"imageUrl\":\"p.jpg\"}")},
                    ${widget("content.VideoWidget", "\"content\":{\"id\":5,\"mediaId\":\"m5\"}")},
                    ${widget("rugby.Unknown", "\"content\":{}")}]}]}""",
            LiveBlogRoot::class.java
        )

        assertEquals("ACTIVE", root.overview?.status)
        val (first, second) = root.entries!!.toList()
        // A rugbyTopPlayers map with no entries still gives a PlayerStatsRootEntity that keeps its
        // metric and has an empty list.
        assertEquals(PlayerStatsRootEntity("TRIES", emptyList()), first.widgets!!.single().widgetObject)
        assertEquals(
            listOf(1 to "Kick off", 2 to "DHL Top Player", 1 to "What a try"),
            first.renderWidgets!!.map { it.type to (if (it.type == 1) it.content else it.widgetType) }
        )
        val objects = second.widgets!!.map { it.widgetObject }
        assertEquals("p.jpg", (objects[0] as PhotoItem).imageUrl)
        assertEquals("m5", (objects[1] as VideoItem).mediaId)
        // A widgetClass with no known payload type yields a null widgetObject rather than a parse
        // failure.
        assertNull(objects[2])
        // An entry without a comment gets no render widgets at all, not an empty list.
        assertTrue(second.renderWidgets == null)
    }

    @Test
    fun entriesBelowAnOffsetAreEachReadByTheItemDeserializer() {
        val items = gson.fromJson<List<LiveBlogItem>>(
            """[{"id":3,"title":"Half time","comment":"No tags here","properties":{"score":"12-7"}}]""",
            object : com.google.gson.reflect.TypeToken<List<LiveBlogItem>>() {}.type
        )

        assertEquals("12-7", items.single().properties?.score)
        // A comment with no tags becomes a single text piece.
        assertEquals(listOf("No tags here"), items.single().renderWidgets!!.map { it.content })
    }

    @Test
    fun eachTagOfACommentTakesItsOwnWidgetAndTheTextAfterTheLastTagIsWhole() {
        val photo = widget("content.PhotoWidget", "\"content\":{\"id\":4,\"imageUrl\":\"p.jpg\"}")
        val video = widget("content.VideoWidget", "\"content\":{\"id\":5,\"mediaId\":\"m5\"}").replace("\"id\":\"w\"", "\"id\":\"w2\"")
        // Two tags and two widgets: the first tag is expected to take widget w and the second w2,
        // in list order. The text after the last tag is kept whole.
        val item = gson.fromJson(
            """{"id":1,"comment":"Before <!--{\"type\":\"Photo\"}--> between <!--{\"type\":\"Video\"}-->Try time","widgets":[$photo,$video]}""",
            LiveBlogItem::class.java
        )

        assertEquals(
            listOf("Before", "w", "between", "w2", "Try time"),
            item.renderWidgets!!.map { if (it.type == 1) it.content else it.id }
        )
    }
}
