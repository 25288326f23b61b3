package com.drametor.sevens.core.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pl.data.deserializer.LiveBlogItemDeserializer
import com.pl.data.deserializer.LiveBlogRootDeserializer
import com.pl.data.models.liveblog.LiveBlogItem
import com.pl.data.models.liveblog.LiveBlogRoot
import com.pl.data.network.ApiService
import com.pl.data.network.StandInInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides Network specific dependencies
 */
@Module
class NetworkModule {

    /**
     * Provides the default API service implementation.
     *
     * @param retrofit the REST configured client
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        // ApiService must be an interface, or Retrofit.create throws when this is first resolved.
        return retrofit.create(ApiService::class.java)
    }

    /**
     * Provides a call adapter factory for Retrofit to use RxJava as its interface to Retrofit
     * methods
     */
    @Provides
    @Singleton
    fun provideCallAdapterFactory(): CallAdapter.Factory {
        // With no scheduler given, calls run synchronously on the subscribing thread, so callers
        // pick threads with subscribeOn.
        return RxJava2CallAdapterFactory.create()
    }

    /**
     * The live blog types use custom deserializers. Registration matches these exact classes only,
     * and every other type falls back to Gson's reflection.
     */
    @Provides
    @Singleton
    fun provideGson(
            liveBlogRootDeserializer: LiveBlogRootDeserializer,
            liveBlogItemDeserializer: LiveBlogItemDeserializer
    ): Gson {
        return GsonBuilder().registerTypeAdapter(LiveBlogRoot::class.java, liveBlogRootDeserializer)
                .registerTypeAdapter(LiveBlogItem::class.java, liveBlogItemDeserializer).create()
    }

    /**
     * Provides a gson converter factory for Retrofit to use Gson to parse the json to Java POJO
     */
    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
        // Wraps the customised Gson so the live blog deserializers apply to response bodies.
        return GsonConverterFactory.create(gson)
    }

    /**
     * Provides the okhttp Client for Retrofit
     *
     * @param httpLoggingInterceptor Added to the client to allow for logging the network calls
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Each phase (connect, read, write) fails after 30 seconds rather than hanging. As an
        // application interceptor, the logger sees each call once.
        return OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor).addInterceptor(StandInInterceptor()).build()
    }

    /**
     * Provides the OkHttpClient logging interceptor that acts as a logging mechanism for all
     * network calls made by it
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BASIC logs only request and response lines, never headers or bodies.
        logging.level = HttpLoggingInterceptor.Level.BASIC
        return logging
    }

    /**
     * Provides the main Retrofit implementation, setting the converters / adaptors etc for the
     * network requests
     *
     * @param okHttpClient the okhttp client
     * @param callAdapterFactory rxjava call adapter
     * @param gsonConverterFactory gson serializer / deserializer
     */
    @Provides
    @Singleton
    fun provideRetrofit(
            okHttpClient: OkHttpClient,
            callAdapterFactory: CallAdapter.Factory,
            gsonConverterFactory: GsonConverterFactory
    ): Retrofit {
        // Retrofit requires the base URL to end with "/", and relative endpoint paths resolve
        // against it.
        return Retrofit.Builder().client(okHttpClient).addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(gsonConverterFactory).baseUrl("https://cmsapi.example/").build()
    }
}
