/*
 * Builds the events repository from NetworkModule's own providers and reads a series' events, one
 * page of news through CmsLoader, and not-found answers from both HTTP clients. All of these are
 * served by TestStandIns. TestStandIns.start runs before each test so every client has a server to
 * reach.
 */
package com.pl.data.network

import com.drametor.sevens.core.di.NetworkModule
import com.drametor.sevens.core.UrlProvider
import com.drametor.sevens.loader.CmsLoader
import com.pl.data.datastores.EventsRemoteDataStore
import com.pl.data.deserializer.LiveBlogItemDeserializer
import com.pl.data.deserializer.LiveBlogRootDeserializer
import com.pl.data.mappers.EventDateTimeMapper
import com.pl.data.mappers.EventEntityMapper
import com.pl.data.mappers.PlayerStatEntityMapper
import com.pl.data.mappers.PlayerStatsRootEntityMapper
import com.pl.data.models.PagedResult
import com.pl.data.models.cms.ContentItem
import com.pl.data.models.cms.news.ArticleItem
import com.pl.data.repositories.EventsRepositoryImpl
import com.pl.domain.entities.EventStatusEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import stubs.TestStandIns

/** The data layer's two HTTP clients, built as the app builds them, read the CMS stand-in through sevens.stubs. */
@RunWith(RobolectricTestRunner::class)
class StandInDataTest {

    @Before
    fun startStandIns() {
        TestStandIns.start()
    }

    /**
     * Wires the chain in the app's order: Gson with both live blog deserializers, then OkHttp with
     * logging, the call adapter and the Gson converter into Retrofit, then ApiService, the remote
     * data store with its event mapper, and finally the repository. Each call builds a new chain,
     * so no client is shared between tests.
     */
    private fun eventsRepository(): EventsRepositoryImpl {
        val module = NetworkModule()
        val statsMapper = PlayerStatsRootEntityMapper(PlayerStatEntityMapper())
        val gson = module.provideGson(LiveBlogRootDeserializer(statsMapper), LiveBlogItemDeserializer(statsMapper))
        val retrofit = module.provideRetrofit(
            module.provideOkHttpClient(module.provideHttpLoggingInterceptor()),
            module.provideCallAdapterFactory(),
            module.provideGsonConverterFactory(gson)
        )
        return EventsRepositoryImpl(EventsRemoteDataStore(module.provideApiService(retrofit), EventEntityMapper(EventDateTimeMapper())))
    }

    @Test
    fun readsTheEventsOfASeries() {
        // blockingFirst waits on the test thread for the first emission and returns it.
        val events = eventsRepository().getEvents(40).blockingFirst()

        // The served events are expected in this order, each with the status the mapper derives
        // from it.
        assertEquals(listOf(101L to EventStatusEntity.Completed, 102L to EventStatusEntity.Live), events.map { it.id to it.status })
    }

    @Test
    fun readsOnePageOfNews() {
        // Builds the news URL for this event group the same way the app does.
        val url = UrlProvider.buildTextUrl(2, 1, "RUGBY_EVENTGROUP:45", "News")

        @Suppress("UNCHECKED_CAST")
        val news = CmsLoader(RuntimeEnvironment.getApplication(), url).loadInBackground() as PagedResult<List<ContentItem>>

        // numPages comes from the page info and does not depend on how many items this page
        // carries.
        assertEquals(6, news.pageInfo?.numPages)
        assertEquals(listOf("New Zealand edge South Africa", "Argentina name squad for Vancouver"), news.content?.map { it.title })
        assertTrue(news.content!!.all { it is ArticleItem })
    }

    @Test
    fun anUnknownIdIsAnError() {
        // Retrofit surfaces the server's 404 as an HttpException. test() subscribes, and await()
        // blocks until the error arrives.
        eventsRepository().getEvent(999).test().await().assertError { it is HttpException && it.code() == 404 }

        // The ConnectionManager client reports the same kind of unknown id without throwing, as a
        // GenericResult whose errorType is NOT_FOUND.
        val standings = ConnectionManager.INSTANCE.getUrlObject(String.format(Urls.SERIES_STANDINGS, 99), Any::class.java)

        assertEquals(GenericResult.NOT_FOUND, (standings as GenericResult).errorType)
    }
}
