/*
 * Converts Retrofit responses into SsoResult and saves values to a Store. Successful responses go
 * through the entity mapper or become Unit, and other responses go to the error mapper. Any
 * exception thrown along the way becomes a Generic failure with the given message. save returns
 * the value as a Success only when the store reports true.
 */
package com.pl.library.sso.core.domain.ext

import com.pl.library.sso.core.mapping.Mapper
import com.pl.library.sso.core.mapping.ErrorMapper
import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult
import com.pl.library.sso.core.contracts.transfer.Store
import retrofit2.Response

internal fun <T, R : Any> Response<T>.toResult(
    entityMapper: Mapper<T, R>,
    errorMapper: ErrorMapper,
    genericErrorMsg: String = "Failed to map api response"
): SsoResult<R> =
    try {
        if (isSuccessful) entityMapper.map(body()).toSuccess()
        else errorMapper.mapErrorResponse(this)
    } catch (e: Exception) { SsoError.Generic(genericErrorMsg).toFailure() }

internal fun Response<Unit>.toResult(
    errorMapper: ErrorMapper,
    genericErrorMsg: String = "Failed to map api response"
): SsoResult<Unit> =
    try {
        if (isSuccessful) Unit.toSuccess()
        else errorMapper.mapErrorResponse(this)
    } catch (e: Exception) { SsoError.Generic(genericErrorMsg).toFailure() }

fun <T> T.save(
    dataStore: Store<T>,
    genericErrorMsg: String = "Failed to save data"
): SsoResult<T> =
    try {
        // A false result and a thrown exception give the same failure, so callers cannot tell them
        // apart.
        if (dataStore.store(this)) SsoResult.Success(this)
        else SsoError.Generic(genericErrorMsg).toFailure()
    } catch (e: Exception) { SsoError.Generic(genericErrorMsg).toFailure() }
