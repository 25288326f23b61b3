/*
 * Shared Gson deserialization for live blog entries. parse turns each entry object into a
 * LiveBlogItem and defaults absent or JSON-null numbers and flags to zero or false. The entry's
 * widgets array goes through parseWidgets, which attaches to each widget a typed object chosen
 * from its CMS class name by getObjectFromJSON. When a comment is present, mapRenderWidgets splits
 * it around <!-- ... --> tags into text and widget render items, pairing tags with parsed widgets
 * by position. The subclasses call the parse overloads from their deserialize.
 */
package com.pl.data.deserializer

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pl.data.mappers.PlayerStatsRootEntityMapper
import com.pl.data.models.cms.photo.PhotoItem
import com.pl.data.models.cms.rubgyEvent.DhlWidgetModel
import com.pl.data.models.cms.stats.Player
import com.pl.data.models.cms.stats.PlayerStatItem
import com.pl.data.models.cms.stats.PlayerStatsRoot
import com.pl.data.models.cms.stats.Team
import com.pl.data.models.cms.video.VideoItem
import com.pl.data.models.liveblog.LiveBlogIcon
import com.pl.data.models.liveblog.LiveBlogItem
import com.pl.data.models.liveblog.LiveBlogProperties
import com.pl.data.models.liveblog.MarkdownRenderItem
import com.pl.data.models.liveblog.MarkdownWidgetItem

import java.util.regex.Pattern

/**
 * The mapper is used only for the top-players widget; gson is a plain default instance shared by
 * all parsing in this class.
 */
abstract class AbstractLiveBlogDeserializer<T>(private val playerStatsRootEntityMapper: PlayerStatsRootEntityMapper): JsonDeserializer<T> {

    companion object {
        /**
         * The match is non-greedy, and DOTALL lets a tag span lines; group 1 is the text between
         * the markers, which is parsed as a JSON object.
         */
        protected val TAG_REGEX = Pattern.compile("<!--(.*?)-->", Pattern.DOTALL)
    }

    protected val gson = Gson()

    /**
     * The three rugby widgets read nested objects under dataMap, the video and photo widgets
     * decode the whole element, and any other class name yields null.
     */
    private fun getObjectFromJSON(element: JsonElement?, s: String?): Any? {
        return when (s) {
            "com.drametor.cms.widget.impl.rugby.player.RugbyTopPlayersWidget" -> {
                val data = gson.fromJson(element?.asJsonObject?.getAsJsonObject("dataMap")?.getAsJsonObject("rugbyTopPlayers"), PlayerStatsRoot::class.java)
                playerStatsRootEntityMapper.mapFrom(data)
            }
            "com.drametor.cms.widget.impl.rugby.event.RugbyEventWidget" -> {
                val dataMap = element?.asJsonObject?.getAsJsonObject("dataMap")
                gson.fromJson(dataMap?.get("rugbyEvent"), DhlWidgetModel::class.java)
            }
            "com.drametor.cms.widget.impl.content.VideoWidget" -> {
                gson.fromJson(element, VideoItem::class.java)
            }
            "com.drametor.cms.widget.impl.content.PhotoWidget" -> {
                return gson.fromJson(element, PhotoItem::class.java)
            }
            "com.drametor.cms.widget.impl.rugby.player.RugbyPlayerWidget" -> {
                val rugbyPlayer = element?.asJsonObject?.getAsJsonObject("dataMap")?.getAsJsonObject("rugbyPlayer")
                val playerItem = rugbyPlayer?.getAsJsonObject("player")?.getAsJsonObject("player")
                val teamItem = rugbyPlayer?.getAsJsonObject("team")

                val team = teamItem?.let {
                    // These keys must be present: a missing one gives a null element, and the
                    // asInt or asString call on it throws.
                    val id = it["id"].asInt
                    val altId = it["altId"].asString
                    val abbreviation = it["abbreviation"].asString
                    val name = it["name"].asString
                    Team(id, name, abbreviation)
                }

                val player = playerItem?.let {
                    // A non-numeric id becomes 0 through toIntOrNull and the fallback below, and a
                    // missing name or display field becomes an empty string.
                    val id = it["id"].asString?.toIntOrNull()
                    val altId = it["altId"].asString
                    val name = it.getAsJsonObject("name")?.get("display")?.asString
                    Player(id = id ?: 0, altId = altId, name = name ?: "")
                }

                // The widget gets an object only when both player and team were found.
                if (player != null && team != null)
                    PlayerStatItem(player, team, "")
                else
                    null

            }
            else -> null
        }
    }

    /**
     * Text between tags is trimmed and kept only if non-empty (kind 1). Each tag becomes a kind 2
     * item holding the raw JSON, its "type" value and the next widget in order. Example: "Hi
     * <!--{"type":"x"}--> bye" gives text "Hi", a widget item of type "x" paired with the first
     * widget, then text "bye". A comment without tags comes back as one untrimmed text item.
     */
    private fun mapRenderWidgets(comment: String, widgets: List<MarkdownWidgetItem>?) : ArrayList<MarkdownRenderItem>{
        var hasChange = false
        val arr = arrayListOf<MarkdownRenderItem>()

        var prevIdx = 0
        var widgetIdx = 0
        val matcher = TAG_REGEX.matcher(comment)
        while (matcher.find()) {

            if (prevIdx != matcher.start()) {
                val textItem = MarkdownRenderItem(null, 1, null, comment.substring(prevIdx, matcher.start()).trim(), null, null)
                if (textItem.content?.isNotEmpty() == true) arr.add(textItem)
            }
            // The pattern has exactly one group, so every match takes this branch.
            if (matcher.groupCount() > 0) {
                val json = matcher.group(1)
                // A tag body that is not a JSON object makes this line throw, which fails the
                // whole entry.
                val item = JsonParser().parse(json).asJsonObject
                // Widget tags are linked to widgets in order; a tag without a matching widget gets
                // null.
                val model = widgets?.getOrNull(widgetIdx++)
                arr.add(MarkdownRenderItem(model?.id, 2, item?.getValue("type")?.asString, json, null, model))
            }
            // The next text segment starts after this tag's closing marker.
            prevIdx = (matcher.end())
            hasChange = true
        }

        if (!hasChange) arr.add(MarkdownRenderItem(null, 1, null, comment, null, null))
        else if (prevIdx < comment.length) {
            // The trailing text starts right after the last tag.
            val textItem = MarkdownRenderItem(null, 1, null, comment.substring(prevIdx, comment.length).trim(), null, null)
            if (textItem.content?.isNotEmpty() == true) arr.add(textItem)
        }
        return arr
    }

    /**
     * Returns null when the entry has no widgets array, so a missing array stays distinct from an
     * empty one. Each element must be a JSON object, or asJsonObject throws.
     */
    private fun parseWidgets(widgets: JsonArray?): Collection<MarkdownWidgetItem>? {
        if (widgets == null) return null

        val list = arrayListOf<MarkdownWidgetItem>()
        for (widget in widgets) {
            val item = widget.asJsonObject
            val widgetModel = gson.fromJson(item, MarkdownWidgetItem::class.java) ?: continue

            // The rugby widgets carry their data under widgetModel and all others under content;
            // getObjectFromJSON then reads from that element.
            var content: JsonElement? = if (widgetModel.widgetClass == "com.drametor.cms.widget.impl.rugby.event.RugbyEventWidget"
                    || widgetModel.widgetClass == "com.drametor.cms.widget.impl.rugby.player.RugbyPlayerWidget"
                    || widgetModel.widgetClass == "com.drametor.cms.widget.impl.rugby.player.RugbyTopPlayersWidget"){
                item.getValue("widgetModel")
            }else{
                item.getValue("content")
            }
            widgetModel.widgetObject = getObjectFromJSON(content, widgetModel.widgetClass)
            list.add(widgetModel)
        }

        return list
    }

    /**
     * A missing key and an explicit JSON null are treated alike, so the fallback defaults in parse
     * apply to both.
     */
    protected fun JsonObject.getValue(name: String) : JsonElement? {
        val element = get(name)
        return if (element == null || element.isJsonNull) null else element
    }

    /**
     * Scalars fall back to 0, 0f, 0L or false. Strings, icon and properties stay null when absent,
     * because Gson returns null for a null element. renderWidgets is built only when comment is
     * present.
     */
    protected fun parse(jsonObject: JsonObject): LiveBlogItem {
        val comment = jsonObject.getValue("comment")?.asString
        val widgets = parseWidgets(jsonObject.getAsJsonArray("widgets"))

        return LiveBlogItem(id=jsonObject.getValue("id")?.asInt ?: 0,
                liveBlogId= jsonObject.getValue("liveBlogId")?.asInt ?: 0,
                position = jsonObject.getValue("position")?.asFloat ?: 0f,
                title = jsonObject.getValue("title")?.asString,
                subtitle = jsonObject.getValue("subtitle")?.asString,
                widgets = widgets,
                comment = comment,
                updateTime = jsonObject.getValue("updateTime")?.asLong ?: 0L,
                language = jsonObject.getValue("language")?.asString,
                visible = jsonObject.getValue("visible")?.asBoolean ?: false,
                timestamp = jsonObject.getValue("timestamp")?.asLong ?: 0L,
                icon = gson.fromJson(jsonObject.getValue("icon"), LiveBlogIcon::class.java),
                renderWidgets = comment?.let { mapRenderWidgets(it, widgets?.toList()) },
                properties = gson.fromJson(jsonObject.getValue("properties"), LiveBlogProperties::class.java)
        )
    }

    /**
     * Each element must be a JSON object, and the input order is kept.
     */
    protected fun parse(jsonArray: JsonArray) : Collection<LiveBlogItem> {
        val list = ArrayList<LiveBlogItem>(10)
        for (element in jsonArray) {
            val jsonObject = element.asJsonObject
            list.add(parse(jsonObject))
        }
        return list
    }
}
