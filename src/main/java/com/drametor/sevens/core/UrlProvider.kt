/*
 * Builds request URLs for CMS text and video listings and for top player and team stats. The CMS
 * builders collect non-null arguments as name/value pairs, append them to a base path chosen by
 * AppConfig.language, and join them with joinQuery. The stats builders fill Urls format patterns,
 * choosing an all-time limit or the favourite team code by filter.
 */
package com.drametor.sevens.core

import android.util.Pair
import com.pl.data.models.AppConfig
import com.pl.data.network.Urls
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.stats.StatsCategories
import java.net.URLEncoder
import java.util.Locale
import kotlin.jvm.JvmStatic

object UrlProvider {

    @JvmStatic
    fun buildTextUrl(
        pageSize: Int?,
        page: Int?,
        references: String?,
        tagNames: String?
    ): String {

        // Null arguments are left out of the query, while siteId is always appended last; for
        // example, pageSize 20 and tagNames "a b" give pageSize=20&tagNames=a+b&siteId=3.
        val params = ArrayList<Pair<String, Any>>().apply {
            pageSize?.let { add(Pair("pageSize", pageSize.toString())) }
            page?.let { add(Pair("page", page.toString())) }
            references?.let { add(Pair("references", references)) }
            tagNames?.let { add(Pair("tagNames", tagNames)) }
            add(Pair("siteId", 3L))
        }

        val baseUrl =
            String.format("https://cmsapi.example/content/app/text/%s/", AppConfig.language)

        return "$baseUrl?${joinQuery("&", "=", params)}"
    }

    @JvmStatic
    fun buildVideoUrl(
        pageSize: Int?,
        page: Int?,
        references: String?,
        tagNames: String?
    ): String {

        // Same as the text builder but without siteId, so with every argument null the URL ends in
        // a bare question mark.
        val params = ArrayList<Pair<String, Any>>().apply {
            pageSize?.let { add(Pair("pageSize", pageSize.toString())) }
            page?.let { add(Pair("page", page.toString())) }
            references?.let { add(Pair("references", references)) }
            tagNames?.let { add(Pair("tagNames", tagNames)) }
        }

        val baseUrl =
            String.format("https://cmsapi.example/content/app/video/%s/", AppConfig.language)

        return "$baseUrl?${joinQuery("&", "=", params)}"
    }

    /**
     * Recomputed on every read: 45 when isMens is true, 115 when it is false.
     */
    private val allTimeLimit: Int
        get() = 1 + when (CoreApplication.instance.isMens) {
            true -> 2 * 22
            false -> 2 * 57
        }

    fun buildPlayerStatsUrl(
        metric: String,
        filter: StatsCategories.Filter,
        page: Int = 0
    ): String {
        return when (filter) {
            // Locale.US keeps number formatting independent of the device locale; the second
            // format argument is allTimeLimit for ALL_TIME and the favourite team code for every
            // other filter.
            StatsCategories.Filter.ALL_TIME -> String.format(
                Locale.US,
                Urls.TOP_PLAYER_STATS_ALL_TIME,
                metric,
                allTimeLimit,
                page
            )

            else -> String.format(
                Locale.US,
                Urls.TOP_PLAYER_STATS,
                metric,
                CoreApplication.instance.favoriteTeamCode,
                page
            )
        }
    }

    fun buildTeamStatsUrl(
        metric: String,
        filter: StatsCategories.Filter,
        page: Int = 0
    ): String {
        return when (filter) {
            StatsCategories.Filter.ALL_TIME -> String.format(
                Locale.US,
                Urls.TOP_TEAM_STATS_ALL_TIME,
                metric,
                allTimeLimit,
                page
            )

            else -> String.format(
                Locale.US,
                Urls.TOP_TEAM_STATS,
                metric,
                CoreApplication.instance.favoriteTeamCode,
                page
            )
        }
    }

    /**
     * Only values are URL-encoded, and keys are appended as given; the separator goes before every
     * pair but the first, and an empty list yields an empty string.
     */
    fun joinQuery(separator: String, joinString: String, pairs: List<Pair<*, *>>): String {
        return StringBuilder().let { joined ->
            for (index in (0..(pairs.size - 1))) {
                joined.append(if (index > 0) separator else "")
                joined.append(pairs[index].first)
                joined.append(joinString)
                joined.append(URLEncoder.encode(pairs[index].second.toString()))
            }
            joined
        }.toString()
    }
}
