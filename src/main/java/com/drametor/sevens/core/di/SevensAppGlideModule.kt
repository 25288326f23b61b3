package com.drametor.sevens.core.di

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/*
 Used for configuring Glide globally
 */
@GlideModule
class SevensAppGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)

        // With cross-fade enabled, the placeholder fades out while the image fades in, instead of
        // the image drawing over it.
        val factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build()

        // This is the default for every Drawable load; a request that sets its own transition
        // overrides it.
        builder.setDefaultTransitionOptions(Drawable::class.java,
                DrawableTransitionOptions.withCrossFade(factory))
    }
}
