/*
 * Adds an Authorization header to each OkHttp request, built from the token held in
 * TokenRepository.
 */
package com.pl.library.sso.core.data.network.interceptors

import com.pl.library.sso.core.contracts.repository.token.TokenRepository
import com.pl.library.sso.core.domain.ext.authorization
import com.pl.library.sso.core.domain.ext.getOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that handles request authentication
 */
internal class AuthInterceptor(private val tokenRepository: TokenRepository) : Interceptor {

    /**
     * Runs on OkHttp's calling thread and blocks it until the token load finishes.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // Token loading is suspending, so block only while the header is resolved
        runBlocking {
            val authToken = tokenRepository.loadToken().getOrNull()
            // A missing token or a failed load gives an empty header value rather than no header,
            // and header() replaces any Authorization value already on the request.
            val authorizationHeader = authToken?.authorization ?: ""
            builder.header("Authorization", authorizationHeader)
        }

        // Runs only after runBlocking returns, so the header is already on the builder.
        return chain.proceed(builder.build())
    }

}
