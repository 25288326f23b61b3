/*
 * Turns incoming external links into internal URIs that use the app's own scheme and authority
 * string resources, and builds the same kind of URI for a destination. parseDeeplink checks the
 * intent's data against the configured redirect and auth-server URIs. For auth-server links it
 * calls parseJwt to read the token's type. On a match it clears the intent's data, so handling the
 * same intent again yields null.
 */
package com.pl.library.sso.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.entities.Jwt
import com.pl.library.sso.domain.entities.Destination
import com.pl.library.sso.ui.R

/**
 * Returns null in three cases, leaving the intent untouched: there is no data, the link matches
 * neither configured scheme and host with its required parameter, or a needed parameter or a
 * decodable key is missing.
 */
internal fun parseDeeplink(context: Context, intent: Intent?): Uri? {
    val deeplink = intent?.data ?: return null
    val logger = CoreProvider.provideLoggingService()
    logger.log("parseDeeplinkToInternal >>> deeplink = $deeplink")

    // parse configured urls
    val config = CoreProvider.provideConfig()
    val redirectUri = Uri.parse(config.redirectUri)
    val authServerUri = Uri.parse(config.authServerURL)

    // generate internal deeplink
    val scheme = context.getString(R.string.x)
    val authority = context.getString(R.string.w)
    var internalDeeplinkBuilder = Uri.Builder().scheme(scheme).authority(authority)
    // Branches are tried in order, so a link that fits both configured URIs and carries both code
    // and key maps to social-login.
    val internalDeeplink = when {
        // [host] === redirect_uri
        // AND url carries the "code" param
        deeplink.host == redirectUri.host &&
                deeplink.scheme == redirectUri.scheme &&
                deeplink.queryParameterNames.contains("code") -> {
            val code = deeplink.getQueryParameter("code") ?: return null
            internalDeeplinkBuilder
                .path("social-login")
                .appendQueryParameter("code", code)
                .build()
        }
        // [host] === auth_server_url
        // AND url carries the "key" param
        deeplink.host == authServerUri.host &&
                deeplink.scheme == authServerUri.scheme &&
                deeplink.queryParameterNames.contains("key") -> {
            val key = deeplink.getQueryParameter("key") ?: return null
            val clientId = deeplink.getQueryParameter("client_id") ?: return null
            val tabId = deeplink.getQueryParameter("tab_id") ?: return null
            // The decoded payload's type becomes the internal path, while the raw key is passed on
            // unchanged.
            val jwt = Gson().parseJwt(key) ?: return null
            internalDeeplinkBuilder
                .path(jwt.type)
                .appendQueryParameter("key", key)
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("tab_id", tabId)
                .build()
        }

        else -> return null
    }

    logger.log("delegateDeeplinkToSso >>> internalDeeplink = $internalDeeplink")
    // reset intent deeplink
    intent?.data = null

    return internalDeeplink
}

internal fun buildDestinationUri(
    context: Context,
    destination: Destination
): Uri {
    val scheme = context.getString(R.string.x)
    val authority = context.getString(R.string.w)
    return Uri.Builder().scheme(scheme).authority(authority)
        .path(destination.path).build()
}

internal fun Gson.parseJwt(encodedJwt: String): Jwt? {
    val jwtSplit = encodedJwt.split(".")
    if (jwtSplit.size != 3) return null
    return try {
        // Only the middle segment is decoded, as URL-safe Base64. For example, "a.b" has two parts
        // and returns null above, and bad Base64 or malformed JSON returns null instead of
        // throwing.
        val decoded = Base64.decode(jwtSplit[1], Base64.NO_WRAP or Base64.URL_SAFE)
        fromJson(String(decoded), Jwt::class.java)
    } catch (e: IllegalArgumentException) {
        null
    } catch (e: JsonParseException) {
        null
    }
}
