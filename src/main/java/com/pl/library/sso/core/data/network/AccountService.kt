package com.pl.library.sso.core.data.network

import com.pl.library.sso.core.data.network.dtos.AccountBody
import com.pl.library.sso.core.data.network.dtos.AccountResponse
import com.pl.library.sso.core.data.network.dtos.AuthTokenResponse
import com.pl.library.sso.core.data.network.dtos.IdTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit client for the Account Service
 */
internal interface AccountService {

    /**
     * GET /rest-service/account
     */
    @GET("rest-service/account")
    suspend fun getAccount(): Response<AccountResponse>

    /**
     * POST /rest-service/account
     */
    @POST("rest-service/account")
    suspend fun updateAccount(@Body body: AccountBody): Response<Unit>

    /**
     * POST /rest-service/account/credentials/password-reset
     */
    @FormUrlEncoded
    @POST("rest-service/account/credentials/password-reset")
    suspend fun resetPassword(
        @Field("password-new") password: String,
        @Field("password-confirm") passwordConfirm: String
    ): Response<AuthTokenResponse>

    /**
     * POST /rest-service/account/id-token
     */
    @POST("rest-service/account/id-token")
    suspend fun getIdToken(): Response<IdTokenResponse>
}
