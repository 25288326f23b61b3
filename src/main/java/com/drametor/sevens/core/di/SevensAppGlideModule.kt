/*
 * Configures Glide for the whole app. applyOptions makes drawables cross-fade in by default.
 * registerComponents sends URL image loads through an OkHttp client that carries
 * StandInInterceptor, in place of Glide's default network loader.
 */
package com.drametor.sevens.core.di

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.pl.data.network.StandInInterceptor
import java.io.InputStream
import okhttp3.OkHttpClient

/*
 Used for configuring Glide globally
 */
@GlideModule
class SevensAppGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)

        // With cross-fade enabled, the previous drawable fades out while the new one fades in,
        // instead of the new image simply drawing over it.
        val factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build()

        // Registered for Drawable, so it applies to each request that loads a Drawable unless that
        // request sets its own transition.
        builder.setDefaultTransitionOptions(Drawable::class.java,
                DrawableTransitionOptions.withCrossFade(factory))
    }

    /** Images load through OkHttp, so the stand-in setting sends the image hosts too. */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient.Builder().addInterceptor(StandInInterceptor()).build()
        // replace, not append, removes the existing GlideUrl-to-InputStream loaders, so this
        // client handles every such load. It is built apart from the client NetworkModule provides
        // and has none of that client's logging or timeout settings.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
