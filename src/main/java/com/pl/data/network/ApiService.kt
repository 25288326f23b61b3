/*
 * Declares the Retrofit HTTP endpoints the data layer calls for CMS articles and videos, live
 * blogs, and rugby events, matches, standings, stats, timelines and summaries. Each method returns
 * an RxJava Single that emits one parsed response body or an error. Kotlin default arguments fill
 * in language, format, page size and client, so callers usually pass only ids and filters.
 * Retrofit leaves out any query parameter whose value is null.
 */
package com.pl.data.network

import com.pl.data.models.AppConfig
import com.pl.data.models.Event
import com.pl.data.models.PagedResult
import com.pl.data.models.SeriesStandings
import com.pl.data.models.cms.match.Match
import com.pl.data.models.cms.match.MatchSummary
import com.pl.data.models.cms.match.MatchTimeline
import com.pl.data.models.cms.news.ArticleItem
import com.pl.data.models.cms.stats.PlayerStatsRoot
import com.pl.data.models.cms.stats.TeamStatsRoot
import com.pl.data.models.cms.video.VideoItem
import com.pl.data.models.liveblog.LiveBlogItem
import com.pl.data.models.liveblog.LiveBlogOverview
import com.pl.data.models.liveblog.LiveBlogRoot
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    // CMS
    @GET("/content/worldrugby/TEXT/en/{id}")
    fun news(@Path("id") id: Long, @Query("siteId") site: Long? = null): Single<ArticleItem>

    /**
     * Paged article list where page, tagNames, references and siteId are each sent only when
     * non-null, so a call with no arguments asks for the unfiltered list. It shares the name news
     * with the single-article lookup above, and Kotlin picks between them by argument types.
     */
    @GET("/content/worldrugby/TEXT/en/")
    fun news(@Query("page") page: Int? = null,
             @Query("tagNames") tagNames: String? = null,
             @Query("references") references: String? = null,
             @Query("siteId") site: Long? = null): Single<PagedResult<Collection<ArticleItem>>>

    /**
     * Unlike the article list, pageSize can't be null, so it is always sent, as 10 unless the
     * caller sets it. Paths that start with a slash resolve from the host root, while the relative
     * liveblog and rugby paths below are appended to the base URL's path.
     */
    @GET("/content/worldrugby/VIDEO/en/")
    fun videos(@Query("page") page: Int? = null,
               @Query("tagNames") tag: String? = null,
               @Query("references") references: String? = null,
               @Query("pageSize") pageSize: Number = 10,
               @Query("tagExpression") tagExpression: String? = null): Single<PagedResult<Collection<VideoItem>>>

    // Liveblog
    @GET("liveblog/worldrugby/{id}/{lang}/")
    fun liveBlog(@Path("id") id: Long,
                 @Path("lang") lang: String? = AppConfig.language,
                 @Query("format") format: String? = "markdown"): Single<LiveBlogRoot>

    /**
     * Sends offset as a path segment rather than a query parameter, and returns a bare collection
     * of entries instead of a LiveBlogRoot.
     */
    @GET("liveblog/worldrugby/{id}/{lang}/below/{offset}/")
    fun liveBlogBelow(@Path("id") id: Long,
                      @Path("lang") lang: String? = AppConfig.language,
                      @Path("offset") offset: Int,
                      @Query("format") format: String? = "markdown"): Single<Collection<LiveBlogItem>>

    @GET("liveblog/worldrugby/{lang}/")
    fun liveBlogOverview(@Path("lang") lang: String? = AppConfig.language,
                         @Query("references") references: String? = null): Single<PagedResult<Collection<LiveBlogOverview>>>

    /**
     * pageSize defaults to 50 and this method has no page parameter, so callers get the single
     * page the server returns for that size.
     */
    @GET("rugby/event")
    fun events(@Query("series") series: Long,
               @Query("pageSize") size: Long = 50,
               @Query("language") language: String? = AppConfig.language): Single<PagedResult<Collection<Event>>>

    @GET("rugby/event/{id}")
    fun event(@Path("id") id: Long,
              @Query("language") language: String? = AppConfig.language): Single<Event>

    @GET("rugby/match/")
    fun matches(@Query("events") events: Long,
                @Query("language") language: String? = AppConfig.language): Single<PagedResult<Collection<Match>>>

    @GET("rugby/match/{id}")
    fun match(@Path("id") id: Long,
              @Query("language") language: String? = AppConfig.language): Single<Match>

    @GET("rugby/series/{id}/standings")
    fun standings(@Path("id") id: Long,
                  @Query("language") language: String? = AppConfig.language): Single<SeriesStandings>

    @GET("rugby/stats/topplayers/SERIES/{name}")
    fun playerStats(@Path("name") name: String,
                    @Query("series") series: Long,
                    @Query("language") language: String? = AppConfig.language): Single<PlayerStatsRoot>

    @GET("rugby/stats/topteams/SERIES/{name}")
    fun teamStats(@Path("name") name: String,
                  @Query("series") series: Long,
                  @Query("language") language: String? = AppConfig.language): Single<TeamStatsRoot>

    /**
     * Timeline and summary default language to the fixed "en" rather than AppConfig.language, and
     * both add client "pulse" to the query.
     */
    @GET("rugby/match/{id}/timeline")
    fun timeline(@Path("id") id: Long,
                 @Query("language") language: String? = "en",
                 @Query("client") client: String? = "pulse"): Single<MatchTimeline>

    @GET("rugby/match/{id}/summary")
    fun summary(@Path("id") id: Long,
                @Query("language") language: String? = "en",
                @Query("client") client: String? = "pulse"): Single<MatchSummary>
}
