/*
 * Turns a failed Retrofit response into an SsoResult failure by parsing its error body with Gson.
 * It first reads the body as a list of error entries and maps a known error type on the first
 * entry to a specific SsoError; otherwise it reports every entry as a form field error. A body
 * that is not valid for that shape falls back to an OAuth-style object, and any other failure is
 * logged and mapped by HTTP status.
 */
package com.pl.library.sso.core.mapping

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.pl.library.sso.core.data.network.dtos.ErrorBody
import com.pl.library.sso.core.data.network.dtos.ErrorDto
import com.pl.library.sso.core.domain.entities.FormFieldError
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.domain.ext.toFailure
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.domain.entities.AttributeName
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection

internal class ErrorMapper(
    private val gson: Gson,
    private val loggingService: LoggingService,
) {

    // Fallback for OAuth style error bodies ("error" / "error_description")
    private fun <T, R : Any> Response<T>.parseOauthError(responseBody: String?): SsoResult<R> = try {
        // A missing "error" or "error_description" key makes get return null, so asString throws
        // and the catch below handles it.
        val json: JsonObject = gson.fromJson(responseBody, JsonObject::class.java)
        val dto = ErrorDto(
            json.get("error").asString,
            json.get("error_description").asString,
            "",
        )
        val type = dto.errorType
        // Only "invalid_grant" has its own error; every other OAuth error type throws on purpose
        // so that it reaches the status-based fallback.
        when (type) {
            "invalid_grant" -> SsoError.InvalidCredentials
            else -> throw RuntimeException()
        }
    } catch (e: Exception) {
        loggingService.logE("Failed to map api error response", e)
        // A 401 status becomes Unauthorized and any other status becomes Generic, for example a
        // 400 with an unparseable body.
        if (code() == HttpURLConnection.HTTP_UNAUTHORIZED) SsoError.Unauthorized else SsoError.Generic()
    }.toFailure()

    @Throws(IOException::class)
    fun <T, R : Any> mapErrorResponse(response: Response<T>): SsoResult<R> {
        // The body can only be read once, so it is kept in a local variable and reused by the
        // OAuth fallback; an IOException from reading it is thrown from here, outside the try.
        val responseBody = response.errorBody()?.string()
        return try {
            val type = object : TypeToken<ErrorBody?>() {}.type
            // If the body does not match the ErrorBody shape, for example because it is a JSON
            // object, Gson throws JsonSyntaxException, which sends it to the OAuth parser.
            val errors: ErrorBody = gson.fromJson(responseBody, type)
            SsoResult.Failure<R>(when {
                errors.isEmpty() -> SsoError.Generic(errorMsg = "Failed to map api error response")
                else -> {
                    val first: ErrorDto? = errors.firstOrNull()
                    val type = first?.errorType
                    // Only the type of the first entry decides a single error, so a known type
                    // hides any later entries.
                    val singleError = when (type) {
                        "emailExistsMessage" -> SsoError.AccountExists
                        "invalidPasswordMessage" -> SsoError.InvalidPassword(first?.errorMsg.orEmpty())
                        "invalidUsernameMessage" -> SsoError.NoAccount
                        "staleEmailVerificationLink" -> SsoError.VerifyLinkExpired
                        "resetCredentialNotAllowedMessage" -> SsoError.ResetCredentialsLinkExpired
                        "verifyEmailMessage" -> SsoError.Unverified
                        "verifyGuardianEmailMessage" -> SsoError.VerifyGuardian
                        "missingTotpMessage" -> SsoError.MissingOtp
                        "invalidTotpMessage" -> SsoError.InvalidOtp
                        else -> null
                    }
                    when {
                        // With no known type, each entry becomes a FormFieldError whose attribute
                        // name is parsed by Gson; an exception thrown here goes to the same catch
                        // as a body parse failure.
                        singleError != null -> singleError
                        else -> SsoError.InvalidForm(formFieldErrors = errors.map { error ->
                            FormFieldError(
                                attributeName = gson.fromJson(error.attributeName.orEmpty(), AttributeName::class.java),
                                errorMsg = error.errorMsg.orEmpty(),
                            )
                        })
                    }
                }
            })
        } catch (e: Exception) {
            // Only JSON syntax errors try the OAuth format; other exceptions are logged and mapped
            // by status code only.
            when (e) {
                is JsonSyntaxException -> response.parseOauthError<T, R>(responseBody)
                else -> {
                    loggingService.logE("Failed to map api error response", e)
                    (if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) SsoError.Unauthorized else SsoError.Generic()).toFailure<R>()
                }
            }
        }
    }

}
