/*
 * Adds the Accept-Language header to each outgoing request.
 */
package com.pl.library.sso.core.data.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/**
 * The locale is fixed when the interceptor is built, so a later change to the default locale is
 * not picked up.
 */
internal class LocaleInterceptor(
    private val locale: Locale = Locale.getDefault()
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // toLanguageTag gives a BCP 47 tag, such as "en-GB".
        return chain.proceed(
            request.newBuilder().header("Accept-Language", locale.toLanguageTag()).build()
        )
    }
}
