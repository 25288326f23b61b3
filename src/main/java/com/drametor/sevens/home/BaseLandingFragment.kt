/*
 * Runs a landing screen made of widgets in an endless recycler view, with one loader feeding each
 * widget. Subclasses decide which loads to start through loadContent, refreshHeader and
 * onRefreshRequested, and supply the news content type through getContentUrl. onCreateLoader puts
 * the matching widget into a loading state and builds its request. onLoadFinished pushes the
 * result back into that widget, which is added to the adapter on first use and whose position is
 * kept in a field where -1 means absent. News arrives in two steps: a one-item lead load, then
 * paged news whose first page is split between the news widget and the adapter's article list,
 * with later pages appended on scroll.
 */
package com.drametor.sevens.home

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.reflect.TypeToken
import com.pl.data.mappers.EventEntityMapper
import com.pl.data.mappers.MatchesEntityMapper
import com.pl.data.models.PagedResult
import com.pl.data.models.cms.ContentItem
import com.pl.data.models.cms.match.Match
import com.pl.data.models.cms.news.ArticleItem
import com.pl.data.models.cms.video.VideoItem
import com.pl.data.network.Urls
import com.pl.domain.common.Optional
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.MatchEntity
import com.pl.library.corewidget.CoreWidgetAdapter
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.CoreDaggerFragment
import com.drametor.sevens.core.EndlessWidgetAdapter
import com.drametor.sevens.core.UrlProvider
import com.drametor.sevens.loader.CmsLoader
import com.drametor.sevens.loader.GenericJsonLoader
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.Utils
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.video.list.VideoListActivity
import com.drametor.sevens.view.EndlessRecylerView
import com.drametor.sevens.view.recycler.SpaceItemDecorationProvider
import com.drametor.sevens.view.recycler.SpacesItemDecoration
import com.drametor.sevens.widget.BaseWidget
import com.drametor.sevens.widget.ContentItemWidget
import com.drametor.sevens.widget.FavTeamContentWidget
import com.drametor.sevens.widget.HomeHeaderNoEventWidget
import com.drametor.sevens.widget.HomeHeaderWidget
import com.drametor.sevens.widget.HorizontalVideosWidget
import org.worldrugby.sevens.R
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the loader callbacks itself, so every loader started here reports back to
 * onCreateLoader and onLoadFinished, which branch on the loader id.
 */
abstract class BaseLandingFragment : CoreDaggerFragment(),
                                     LoaderManager.LoaderCallbacks<Any> {

    /**
     * Shown when an event exists; updateHeaderWidget and updateNoEventHeader each remove the other
     * header, so the two alternate.
     */
    @Inject
    lateinit var widgetHeader: HomeHeaderWidget

    @Inject
    lateinit var widgetNoEventHeader: HomeHeaderNoEventWidget

    @Inject
    lateinit var matchesEntityMapper: MatchesEntityMapper

    @Inject
    lateinit var eventEntityMapper: EventEntityMapper

    protected val swipeRefreshLayout: SwipeRefreshLayout by bindView(R.id.swipe_refresh_layout)
    protected val recyclerView: EndlessRecylerView by bindView(R.id.recycler)
    private val progressBar: ProgressBar by bindView(R.id.progress_bar)

    protected val widgetNews1: ContentItemWidget by lazy {

        // Created lazily on first use; its action resets paging so news restarts from the one-item
        // lead load.
        val widget = ContentItemWidget(3, true)
        widget.setOrder(2)
        widget.eventsListener = object : BaseWidget.EventsListener {
            override fun onAction() {
                // Page 0 is the only page that merges the lead item with the news widget, so the
                // whole news flow starts over from here.
                currentPage = 0
                loaderManager.initLoader(LOADER_ID_NEWS_ARTICLES, null, this@BaseLandingFragment)
                    .forceLoad()
            }
        }
        widget
    }

    protected val widgetHorizontalVideos: HorizontalVideosWidget by lazy {
        val widget = HorizontalVideosWidget(true)
        widget.setOrder(4)
        widget.eventsListener = object : BaseWidget.EventsListener {
            override fun onAction() {
                // initLoader reuses an existing loader with this id, and forceLoad makes it fetch
                // again instead of returning a cached result.
                loaderManager.initLoader(LOADER_ID_HORIZONTAL_VIDEOS, null, this@BaseLandingFragment)
                    .forceLoad()
            }
        }
        widget
    }

    /**
     * Lazy, and it calls getString and requireContext, so it must first be touched while the
     * fragment is attached, or requireContext throws.
     */
    private val widgetFavTeam: FavTeamContentWidget by lazy {
        val widget = FavTeamContentWidget(4, false, false)
        widget.setOrder(6)
        widget.backgroundColor = com.brightcove.player.R.color.white
        // Set here and again in updateFavTeamWidget, so the text follows the current favorite team
        // name.
        widget.viewAllText =
                getString(R.string.view_more_team_videos, CoreApplication.instance.favoriteTeamName)
        widget.viewAllListener = View.OnClickListener { v ->
            val teamId = CoreApplication.instance.favoriteTeamId
            val intent = VideoListActivity.createTeamIntent(v.context, teamId)
            v.context.startActivity(intent)
        }
        widget.eventsListener = object : BaseWidget.EventsListener {
            override fun onAction() {
                loaderManager.initLoader(LOADER_ID_FAV_TEAM_VIDEOS,
                                         null,
                                         this@BaseLandingFragment)
                    .forceLoad()
            }
        }
        widget.separatorColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        widget
    }

    /**
     * Adapter positions of the widgets; -1 means the widget is not in the adapter, so the next
     * update adds it instead of updating in place.
     */
    private var newsPosition = -1
    private var horizontalVideosPosition = -1
    private var favTeamPosition = -1
    private var headerPosition = -1
    private var noEventHeaderPosition = -1

    protected val adapter: EndlessWidgetAdapter = EndlessWidgetAdapter()
    /**
     * -1 means no event group, and getReferencesString then leaves out the event group reference.
     */
    protected var eventGroupId: Int = -1
    /**
     * Holds the result of the one-item lead load until the first news page arrives and is merged
     * in front of it.
     */
    private var newsArticles: ArrayList<ArticleItem>? = null

    /**
     * Index of the next news page to request; it is incremented only after a page is handled.
     * pageCount is the page total reported by the last response.
     */
    protected var currentPage: Int = 0
    protected var pageCount: Int = 0

    private fun setupRecyclerView() {
        // Converts 8dp to pixels for the spacing decoration.
        val mPadding = UiUtils.dpToPx(requireContext(), 8f)
        val decoration = SpacesItemDecoration(mPadding,
                                              1)
        decoration.setProvider(object : SpaceItemDecorationProvider {
            override fun getRightSpace(position: Int): Int {
                return -1
            }

            override fun getLeftSpace(position: Int): Int {
                return -1
            }

            override fun getTopSpace(position: Int): Int {
                return -1
            }

            override fun getBottomSpace(position: Int): Int {
                return -1
            }

            override fun hasRightSpace(position: Int): Boolean {
                return false
            }

            override fun hasLeftSpace(position: Int): Boolean {
                return false
            }

            override fun hasTopSpace(position: Int): Boolean {
                return false
            }

            override fun hasBottomSpace(position: Int): Boolean {
                // Only bottom spacing is used: items whose view type is 9999 and the item at
                // position 0 get none, and every other item gets the decoration's spacing.
                return adapter.getItemViewType(position) != 9999 && position != 0
            }
        })
        recyclerView.addItemDecoration(decoration)
        adapter.eventsListener = object : CoreWidgetAdapter.WidgetEventsListener {
            override fun onWidgetAdded(adapter: CoreWidgetAdapter?,
                                       oldPosition: Int,
                                       newPosition: Int) {
                // When a header widget is inserted, the list jumps to the top so the header is not
                // hidden above the current scroll position.
                if (adapter?.getWidget(newPosition) == widgetHeader ||
                        adapter?.getWidget(newPosition) == widgetNoEventHeader) {
                    recyclerView.scrollToPosition(0)
                }
            }

            override fun onWidgetRemoved(adapter: CoreWidgetAdapter?,
                                         oldPosition: Int,
                                         newPosition: Int) {

            }

            override fun onWidgetUpdated(adapter: CoreWidgetAdapter?,
                                         oldPosition: Int,
                                         newPosition: Int) {
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Endless scrolling asks for the next news page through loadMore.
        recyclerView.setLoadMoreItemsListener { loadMore() }
        recyclerView.adapter = adapter
    }

    private fun loadMore() {
        // Skips the request while the recycler view still reports a load in progress, so one
        // scroll does not start two page loads.
        if (recyclerView.isLoading) {
            return
        }
        // With nothing loaded yet, the lead load runs first and then chains the page load in
        // onLoadFinished.
        if (currentPage == 0) {
            loaderManager.initLoader(LOADER_ID_NEWS_ARTICLES, null, this@BaseLandingFragment)
                .forceLoad()
        } else if (currentPage < pageCount) {
            // restartLoader, not initLoader, because the page URL is built in onCreateLoader from
            // currentPage; reusing the old loader would request the old page again.
            loaderManager.restartLoader(LOADER_ID_NEWS_ARTICLES_PAGE,
                                        null,
                                        this@BaseLandingFragment)
                .forceLoad()
        }
    }

    private fun updateFavTeamWidget(data: List<ContentItem>?,
                                    isLoading: Boolean,
                                    isError: Boolean) {
        val favTeamId = CoreApplication.instance.favoriteTeamId
        // For team ids -2 and -1 the widget is taken out of the adapter if it is there, and
        // nothing is loaded into it.
        if (favTeamId == -2L || favTeamId == -1L) {
            if (favTeamPosition != -1) {
                adapter.removeWidget(favTeamPosition)
                favTeamPosition = -1
            }
            return
        }
        widgetFavTeam.title =
                getString(R.string.latest_team_videos, CoreApplication.instance.favoriteTeamName)

        widgetFavTeam.viewAllText =
                getString(R.string.view_more_team_videos, CoreApplication.instance.favoriteTeamName)

        widgetFavTeam.error = isError
        widgetFavTeam.loading = isLoading
        widgetFavTeam.data = data
        // Adds the widget the first time; after that, its stored position is passed to
        // detachWidget.
        if (favTeamPosition == -1) {
            favTeamPosition = adapter.addWidgetByOrder(widgetFavTeam)
        } else {
            adapter.detachWidget(favTeamPosition)
        }
    }

    private fun updateHorizontalVideosWidget(data: List<ContentItem>?,
                                             isLoading: Boolean,
                                             isError: Boolean) {
        widgetHorizontalVideos.error = isError
        widgetHorizontalVideos.loading = isLoading
        widgetHorizontalVideos.data = data
        if (horizontalVideosPosition == -1) {
            horizontalVideosPosition = adapter.addWidgetByOrder(widgetHorizontalVideos)
        } else {
            adapter.detachWidget(horizontalVideosPosition)
        }
    }

    private fun updateNewsWidget(data: List<ContentItem>?,
                                 isLoading: Boolean,
                                 isError: Boolean) {
        widgetNews1.error = isError
        widgetNews1.loading = isLoading
        widgetNews1.data = data
        if (newsPosition == -1) {
            newsPosition = adapter.addWidgetByOrder(widgetNews1)
        } else {
            adapter.detachWidget(newsPosition)
        }
    }

    /**
     * Returns null for -1, so the video URL has no team filter; otherwise it joins one RUGBY_TEAM
     * reference.
     */
    private fun getTeamReferences(teamId: Long): String? {
        val references = ArrayList<Pair<String, Long>>()
        if (teamId != -1L) {
            references.add(Pair("RUGBY_TEAM:", teamId))
        }
        return if (references.isEmpty()) {
            null
        } else UrlProvider.joinQuery(",",
                                     "",
                                     references)
    }

    /**
     * Every call in this class uses the default teamId, so the result depends only on
     * eventGroupId: null when it is -1, otherwise one RUGBY_EVENTGROUP reference.
     */
    private fun getReferencesString(teamId: Int = -1): String? {
        val references = ArrayList<Pair<String, Int>>()
        if (eventGroupId != -1) {
            references.add(Pair("RUGBY_EVENTGROUP:", eventGroupId))
        }
        if (teamId != -1) {
            references.add(Pair("RUGBY_TEAM:", teamId))
        }
        return if (references.isEmpty()) {
            null
        } else UrlProvider.joinQuery(",", "", references)
    }

    abstract fun getContentUrl(): String

    abstract fun onRefreshRequested()

    /**
     * Destroys every loader id used here, so later loads build new loaders through onCreateLoader
     * with current state.
     */
    protected fun cancelLoaders() {
        loaderManager.destroyLoader(LOADER_ID_EVENT)
        loaderManager.destroyLoader(LOADER_ID_MATCHES)
        loaderManager.destroyLoader(LOADER_ID_NEWS_ARTICLES_PAGE)
        loaderManager.destroyLoader(LOADER_ID_NEWS_ARTICLES)
        loaderManager.destroyLoader(LOADER_ID_HORIZONTAL_VIDEOS)
        loaderManager.destroyLoader(LOADER_ID_FAV_TEAM_VIDEOS)
    }

    /**
     * Clears widget contents and the appended articles. The position fields stay as they are, so
     * the next update of each widget goes through the detachWidget branch.
     */
    protected fun resetWidgets() {
        widgetHeader.reset()
        widgetNews1.reset()
        widgetHorizontalVideos.reset()
        widgetFavTeam.reset()
        adapter.clearArticles()
    }

    /**
     * Sets the event, matches and videos together because the header shows all three. It then
     * drops the no-event header so only one header remains.
     */
    protected fun updateHeaderWidget(event: EventEntity?,
                                     matches: Collection<MatchEntity>?,
                                     videos: ArrayList<VideoItem>?,
                                     isLoading: Boolean,
                                     isError: Boolean) {
        widgetHeader.error = isError
        widgetHeader.loading = isLoading
        widgetHeader.data = event
        widgetHeader.matches = matches?.toList()
        widgetHeader.videos = videos
        if (headerPosition == -1) {
            headerPosition = adapter.addWidgetByOrder(widgetHeader)
        } else {
            adapter.detachWidget(headerPosition)
        }
        // Uses the no-event header's position and then marks it absent; the -1 reset makes a later
        // updateNoEventHeader add it again.
        adapter.removeWidget(noEventHeaderPosition)
        noEventHeaderPosition = -1
    }

    protected fun onPageReset(currentPage: Int) {

    }

    /**
     * Shows a plain header with no data, error or loading state. It mirrors updateHeaderWidget by
     * removing the event header and clearing its position.
     */
    protected fun updateNoEventHeader() {
        widgetNoEventHeader.error = false
        widgetNoEventHeader.loading = false
        widgetNoEventHeader.data = null
        if (noEventHeaderPosition == -1) {
            noEventHeaderPosition = adapter.addWidgetByOrder(widgetNoEventHeader)
        } else {
            adapter.detachWidget(noEventHeaderPosition)
        }
        adapter.removeWidget(headerPosition)
        headerPosition = -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a field that lives as long as the fragment, so it is detached from the
        // destroyed view here.
        recyclerView.adapter = null
    }

    override fun onStart() {
        super.onStart()

        // Order 0 sits below the 2, 4 and 6 used by the other widgets here, so whichever header is
        // added takes the lowest order.
        widgetHeader.setOrder(0)
        widgetNoEventHeader.setOrder(0)
        loadContent()
        refreshHeader()
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Pull-to-refresh is left to the subclass; each onLoadFinished branch except the lead news
        // load clears the refreshing spinner.
        swipeRefreshLayout.setOnRefreshListener { onRefreshRequested() }
    }

    abstract fun loadContent()
    abstract fun refreshHeader()
    /**
     * Each branch puts its widget into a loading state before building the request. The loading
     * flag is true only when the widget has no data yet, so content already shown stays in place
     * during a reload.
     */
    override fun onCreateLoader(id: Int,
                                args: Bundle?): Loader<Any> {
        when (id) {
            LOADER_ID_HORIZONTAL_VIDEOS -> {
                updateHorizontalVideosWidget(widgetHorizontalVideos.data,
                                             widgetHorizontalVideos.data.isNullOrEmpty(),
                                             false)
                // Requests 10 videos from page 0, filtered by event group when one is set.
                return CmsLoader(requireContext(),
                                 UrlProvider.buildVideoUrl(10,
                                                           0,
                                                           getReferencesString(),
                                                           null)
                )
            }
            LOADER_ID_NEWS_ARTICLES_PAGE -> {
                if (currentPage == 0) {
                    updateNewsWidget(widgetNews1.data, widgetNews1.data.isNullOrEmpty(), false)
                } else {
                    progressBar.visibility = View.VISIBLE
                }
                // Ten news items for currentPage, read when this loader is created.
                return CmsLoader(requireContext(),
                                 UrlProvider.buildTextUrl(10,
                                                          currentPage,
                                                          getReferencesString(),
                                                          "News"))
            }
            LOADER_ID_EVENT -> {
                updateHeaderWidget(widgetHeader.data,
                                   widgetHeader.matches,
                                   widgetHeader.videos,
                                   widgetHeader.matches.isNullOrEmpty(),
                                   false)
                // The anonymous TypeToken subclass keeps the generic type
                // PagedResult<ArrayList<Match>>, which Gson needs to deserialize the nested list.
                val type = object : TypeToken<PagedResult<ArrayList<Match>>>() {

                }.type
                // The event id comes from the header's current data, so this load expects the
                // event to be set first.
                return GenericJsonLoader(requireContext(),
                                         String.format(Locale.US, Urls.EVENT_MATCHES, widgetHeader.data?.id),
                                         type)
            }
            LOADER_ID_MATCHES -> {
                // Although it is keyed LOADER_ID_MATCHES, this loader fetches header videos, so
                // the loading flag tracks videos rather than matches.
                updateHeaderWidget(widgetHeader.data,
                                   widgetHeader.matches,
                                   widgetHeader.videos,
                                   widgetHeader.videos.isNullOrEmpty(),
                                   false)
                // The filter joins two references; with event group 5 and id 12 it reads
                // RUGBY_EVENTGROUP:5,RUGBY_TOURNAMENT:12.
                return CmsLoader(requireContext(),
                                 UrlProvider.buildVideoUrl(10,
                                                           0,
                                                           String.format("%1\$s,%2\$s",
                                                                         String.format(Locale.US,
                                                                                 "RUGBY_EVENTGROUP:%1\$d",
                                                                                 Utils.getEventGroupId()),
                                                                         String.format(Locale.US,
                                                                                 "RUGBY_TOURNAMENT:%1\$d",
                                                                                 widgetHeader.data?.id)),
                                                           null))
            }
            LOADER_ID_NEWS_ARTICLES -> {
                // One item of the subclass's content type, for the same page and references as the
                // news pages; no widget is updated until the paged load follows.
                return CmsLoader(requireContext(),
                                 UrlProvider.buildTextUrl(1,
                                                          currentPage,
                                                          getReferencesString(),
                                                          getContentUrl()))
            }
            LOADER_ID_FAV_TEAM_VIDEOS -> {
                updateFavTeamWidget(widgetFavTeam.data,
                                    widgetFavTeam.data.isNullOrEmpty(),
                                    false)
                return CmsLoader(requireContext(),
                                 UrlProvider.buildVideoUrl(10,
                                                           0,
                                                           getTeamReferences(CoreApplication.instance.favoriteTeamId),
                                                           null)
                )
            }
            else -> throw IllegalArgumentException("unexpected loader id = $id")
        }
    }

    /**
     * A result that is not a PagedResult, including null, gives null content, which each branch
     * treats as empty.
     */
    override fun onLoadFinished(loader: Loader<Any>,
                                data: Any?) {
        @Suppress("UNCHECKED_CAST") val result: PagedResult<ArrayList<*>>? =
                data as? PagedResult<ArrayList<*>>
        val content: ArrayList<*>? = result?.content

        when (loader.id) {
            LOADER_ID_HORIZONTAL_VIDEOS -> {
                updateHorizontalVideosWidget(content as? List<ContentItem>,
                                             false,
                                             widgetHorizontalVideos.data.isNullOrEmpty() && content?.isEmpty() != false)
                swipeRefreshLayout.isRefreshing = false
            }
            LOADER_ID_EVENT -> {
                @Suppress("UNCHECKED_CAST")
                val matchesOptional = matchesEntityMapper.mapOptionalCollection(Optional(content as ArrayList<Match>?))
                updateHeaderWidget(widgetHeader.data,
                                   matchesOptional.value,
                                   widgetHeader.videos,
                                   false,
                                   false)
                swipeRefreshLayout.isRefreshing = false
            }
            LOADER_ID_MATCHES -> {
                updateHeaderWidget(widgetHeader.data,
                                   widgetHeader.matches,
                                   content as ArrayList<VideoItem>?,
                                   false,
                                   false)
                swipeRefreshLayout.isRefreshing = false
            }
            LOADER_ID_NEWS_ARTICLES -> {
                @Suppress("UNCHECKED_CAST")
                newsArticles = (data as? PagedResult<ArrayList<ArticleItem>>)?.content
                // Chains the page load only after the lead item has arrived, so page 0 can put it
                // first in the merged list.
                loaderManager.initLoader(LOADER_ID_NEWS_ARTICLES_PAGE, null, this).forceLoad()
            }
            LOADER_ID_NEWS_ARTICLES_PAGE -> {
                val resultContent = ArrayList<Any?>()
                // The lead item is merged only for page 0; later pages hold just their own
                // results.
                if (currentPage == 0 && newsArticles != null) {
                    resultContent.addAll(newsArticles as ArrayList<ArticleItem>)
                }
                if (result != null) {
                    val contentItems = content
                    if (contentItems != null) {
                        resultContent.addAll(contentItems)
                    }
                }
                if (currentPage == 0) {
                    // Page 0 splits the merged list. With one lead item and ten news items (11 in
                    // all), the widget gets indices 1–5 and the adapter gets the rest, indices
                    // 6–10. Below six items the widget data becomes null.
                    val newsShortContent = if (resultContent.size >= 6) {
                        resultContent.subList(1, 6)
                    } else {
                        null
                    }
                    updateNewsWidget(newsShortContent as? List<ContentItem>,
                                     false,
                                     widgetNews1.data.isNullOrEmpty() && resultContent.size < 5)
                    if (resultContent.size >= 6) {
                        @Suppress("UNCHECKED_CAST")
                        adapter.addArticles(resultContent.drop(6) as List<ArticleItem>)
                    }
                    // A missing pageInfo sets pageCount to 0, which stops loadMore from requesting
                    // further pages.
                    pageCount = result?.pageInfo?.numPages ?: 0
                    currentPage++
                } else if (resultContent.isNotEmpty()) {
                    progressBar.visibility = View.GONE
                    @Suppress("UNCHECKED_CAST")
                    adapter.addArticles(resultContent as List<ArticleItem>)
                    pageCount = result?.pageInfo?.numPages ?: 0
                    currentPage++
                }
                // Always clears the recycler view's loading state so loadMore can run again, even
                // when nothing was added.
                recyclerView.finishLoading()
                swipeRefreshLayout.isRefreshing = false
            }
            LOADER_ID_FAV_TEAM_VIDEOS -> {
                updateFavTeamWidget(content as? List<ContentItem>,
                                    false,
                                    widgetFavTeam.data.isNullOrEmpty() && content?.isEmpty() != false)
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Nothing is released on reset; the widgets keep their last data.
     */
    override fun onLoaderReset(loader: Loader<Any>) = Unit

    companion object {
        /**
         * LoaderManager keys loaders by id, so each of the six ids must be unique within this
         * fragment.
         */
        private const val LOADER_ID_NEWS_ARTICLES = 12
        private const val LOADER_ID_MATCHES = 3002
        private const val LOADER_ID_EVENT = 3
        private const val LOADER_ID_NEWS_ARTICLES_PAGE = 2
        private const val LOADER_ID_HORIZONTAL_VIDEOS = 1
        private const val LOADER_ID_FAV_TEAM_VIDEOS = 2002
    }
}
