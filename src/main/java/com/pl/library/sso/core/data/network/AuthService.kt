/*
 * Declares the Retrofit endpoints for registration, login, token refresh, logout, email resend and
 * registration-form requests against the authentication server. Each call is a suspend function
 * returning Retrofit's Response wrapper, so callers check the HTTP status and body themselves
 * instead of catching exceptions for non-2xx replies. Most token calls are form-encoded, and
 * default arguments fill the repeated fields: mobile_os is always "android", grant_type comes from
 * NetworkConstantValues, and password-confirm copies password unless given. The AuthTokenResponse
 * returned by login or code exchange is the source of the refresh token that refreshAuthToken and
 * logout later send. A null otp is left out of the form by Retrofit.
 */
package com.pl.library.sso.core.data.network

import com.pl.library.sso.core.data.network.NetworkConstantValues.GRANT_TYPE_CODE
import com.pl.library.sso.core.data.network.NetworkConstantValues.GRANT_TYPE_REFRESH_TOKEN
import com.pl.library.sso.core.data.network.NetworkConstantValues.MOBILE_OS
import com.pl.library.sso.core.data.network.dtos.AuthTokenResponse
import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse
import com.pl.library.sso.core.data.network.dtos.ResendResetCredentialsEmailBody
import com.pl.library.sso.core.data.network.dtos.ResendVerifyEmailBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit client for the Auth Service
 */
internal interface AuthService {

    /**
     * POST /rest-service/login-actions/registration
     */
    @FormUrlEncoded
    @POST("rest-service/login-actions/registration")
    suspend fun register(
        @Field("email") email: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @FieldMap extraFields: Map<String, String?>,
        @Field("client_id") clientId: String,
        @Field("password-confirm") passwordConfirm: String = password,
        @Field("mobile_os") mobileOs: String = MOBILE_OS
    ): Response<Unit>

    /**
     * POST /rest-service/login-actions/authenticate
     */
    @FormUrlEncoded
    @POST("rest-service/login-actions/authenticate")
    suspend fun authenticateWithCredentials(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("otp") otp: String? = null,
        @Field("client_id") clientId: String,
        @Field("mobile_os") mobileOs: String = MOBILE_OS
    ): Response<AuthTokenResponse>

    /**
     * POST /protocol/openid-connect/token
     */
    @FormUrlEncoded
    @POST("protocol/openid-connect/token")
    suspend fun refreshAuthToken(
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String = GRANT_TYPE_REFRESH_TOKEN,
        @Field("mobile_os") mobileOs: String = MOBILE_OS
    ): Response<AuthTokenResponse>

    /**
     * POST /protocol/openid-connect/logout
     */
    @FormUrlEncoded
    @POST("protocol/openid-connect/logout")
    suspend fun logout(
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("mobile_os") mobileOs: String = MOBILE_OS
    ): Response<Unit>

    /**
     * POST /rest-service/login-actions/reset-credentials
     */
    @POST("rest-service/login-actions/reset-credentials")
    suspend fun resendResetCredentialsEmail(@Body body: ResendResetCredentialsEmailBody): Response<Unit>

    /**
     * POST /rest-service/login-actions/resend-verify-email
     */
    @POST("rest-service/login-actions/resend-verify-email")
    suspend fun resendVerifyEmail(@Body body: ResendVerifyEmailBody): Response<Unit>

    /**
     * POST /rest-service/login-actions/resend-verify-guardian-email
     */
    @POST("rest-service/login-actions/resend-verify-guardian-email")
    suspend fun resendVerifyGuardianEmail(@Body body: ResendVerifyEmailBody): Response<Unit>

    /**
     * GET /rest-service/login-actions/registration/form
     */
    @GET("rest-service/login-actions/registration/form")
    suspend fun getRegistrationForm(
        @Query("client_id") clientId: String,
        @Query("mobile_os") mobileOs: String = MOBILE_OS
    ): Response<RegistrationFormResponse>

    /**
     * Exchanges an authorization code for tokens at the same token endpoint as refreshAuthToken,
     * told apart only by grant_type, which defaults to authorization_code. Under OAuth 2.0 the
     * redirect_uri sent here must equal the one used when the code was issued, or the server
     * rejects the exchange.
     */
    @FormUrlEncoded
    @POST("protocol/openid-connect/token")
    suspend fun authenticateWithJwtOpenId(
        @Field("code") code: String,
        @Field("redirect_uri") redirectUrl: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String = GRANT_TYPE_CODE,
        @Field("mobile_os") mobileOs: String = MOBILE_OS
    ): Response<AuthTokenResponse>

    /**
     * Calls the action-token endpoint with key, client_id and tab_id sent as query parameters
     * rather than a form body, and expects tokens back in the response body.
     */
    @GET("rest-service/login-actions/action-token")
    suspend fun authenticateWithJwt(
        @Query("key") key: String,
        @Query("client_id") clientId: String,
        @Query("tab_id") tabId: String,
        @Query("mobile_os") mobileOs: String = MOBILE_OS
    ): Response<AuthTokenResponse>

    /**
     * Uses the same path and query parameters as authenticateWithJwt, but the reply body is
     * discarded as Unit, so the HTTP status is the only sign that approval succeeded.
     */
    @GET("rest-service/login-actions/action-token")
    suspend fun approveAccount(
        @Query("key") key: String,
        @Query("client_id") clientId: String,
        @Query("tab_id") tabId: String,
        @Query("mobile_os") mobileOs: String = MOBILE_OS
    ): Response<Unit>
}
