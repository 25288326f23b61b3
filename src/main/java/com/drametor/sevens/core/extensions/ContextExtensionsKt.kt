/*
 * Opens a URL in a Custom Tab that shows the page title and uses the given color resource for its
 * toolbar, after tagging the URL with a query flag.
 */
package com.drametor.sevens.core.extensions

import android.content.Context
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import org.worldrugby.sevens.R

fun Context.openCustomTab(url: String, @ColorRes colorRes: Int = R.color.colorPrimary,
                          lite: Boolean = false) {
  val uri: Uri
  // If parsing throws, the function returns silently and no tab opens.
  try {
    uri = Uri.parse(url)
  } catch (ex: Exception) {
    return
  }

  // lite picks which flag is appended, webview-lite=true or webview=true; any query the URL
  // already has is kept and the flag is added after it.
  val builder = uri.buildUpon().apply {
    if (lite) {
      appendQueryParameter("webview-lite", "true")
    } else {
      appendQueryParameter("webview", "true")
    }
  }

  CustomTabsIntent.Builder()
      .setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder()
          .setToolbarColor(ContextCompat.getColor(this, colorRes)).build())
      .setShowTitle(true)
      .build()
      .apply {
        launchUrl(this@openCustomTab, builder.build())
      }
}
