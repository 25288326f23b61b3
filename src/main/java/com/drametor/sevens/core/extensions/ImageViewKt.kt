/*
 * Loads images into an ImageView through the app's Glide entry point. Each call ties the request
 * to the view, so Glide replaces any earlier request on that view. A null URL is ignored and the
 * view keeps whatever it showed before. The resized variants add width and height query parameters
 * to the URL before loading.
 */
package com.drametor.sevens.core.extensions

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.RequestOptions
import com.drametor.sevens.core.di.GlideApp
import org.worldrugby.sevens.R

fun ImageView.loadDrawable(@DrawableRes placeholderRes: Int) {
    GlideApp.with(this).load(placeholderRes).into(this)
}

fun ImageView.loadUrl(url: String?) {
    if (url != null) {
        GlideApp.with(this).load(url).into(this)
    }
}

fun ImageView.loadUrlWithPlaceholder(url: String?, @DrawableRes placeholderRes: Int) {
    if (url != null) {
        GlideApp.with(this).load(url).placeholder(placeholderRes).error(placeholderRes).into(this)
    }
}

fun ImageView.loadResizedUrl(
    url: String?,
    @DrawableRes placeholderRes: Int,
    options: RequestOptions,
    width: Int?,
    height: Int?
) {

    if (url == null) return
    val imageUri = Uri.parse(url).buildUpon()
    // Width falls back to 512 when it is null or 0, and height is added only when it is non-zero.
    // Example: width 0 and height 300 turn img.jpg into img.jpg?width=512&height=300.
    imageUri.appendQueryParameter("width", if (width == null || width == 0) "512" else "$width")
    if (height != null && height != 0) imageUri.appendQueryParameter("height", "$height")

    val request = GlideApp.with(this)
        .load(imageUri.toString())
        .placeholder(placeholderRes)
        .error(placeholderRes)
        .apply(options)
    request.into(this)
}

fun ImageView.loadUrlToViewSize(
    url: String?,
    @DrawableRes placeholderRes: Int = R.color.light_gray,
    options: RequestOptions = RequestOptions()
) {
        // Passes the view's current size. Before layout both values are 0, so this requests width
        // 512 with no height.
        loadResizedUrl(url, placeholderRes, options, width, height)
}
