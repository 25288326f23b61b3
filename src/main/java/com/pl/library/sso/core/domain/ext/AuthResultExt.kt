/*
 * Helpers for chaining SsoResult values, which are either a Success with content or a Failure with
 * an SsoError. The map-style functions pick a branch and return the next result, and pass a
 * failure on, retyped, when no handler replaces it. The do and on functions run a side effect on
 * the matching branch and return the receiver unchanged, so calls can be chained. Small converters
 * wrap a value or error into a result and read content back.
 */
package com.pl.library.sso.core.domain.ext

import com.pl.library.sso.core.domain.entities.SsoError
import com.pl.library.sso.core.domain.entities.SsoResult

/**
 * With the default onFailure this acts like mapSuccess; pass onFailure to recover from an error,
 * e.g. turn a Failure into a Success.
 */
fun <T, R> SsoResult<T>.mapResult(
    onFailure: (SsoError) -> SsoResult<R> = { SsoResult.Failure(it) },
    onSuccess: (T) -> SsoResult<R>
): SsoResult<R> =
    when (this) {
        is SsoResult.Success -> onSuccess(content)
        is SsoResult.Failure -> onFailure(error)
    }

fun <T, R> SsoResult<T>.mapSuccess(
    onSuccess: (T) -> SsoResult<R>
): SsoResult<R> =
    when (this) {
        is SsoResult.Success -> onSuccess(content)
        is SsoResult.Failure -> SsoResult.Failure(this.error)
    }
/**
 * The result type stays R, so a recovery must produce the same content type as the success branch.
 */
fun <R> SsoResult<R>.mapFailure(
    onFailure: (SsoError) -> SsoResult<R> = {  SsoResult.Failure(it) }
): SsoResult<R> =
    when (this) {
        is SsoResult.Success -> this
        is SsoResult.Failure -> onFailure(error)
    }

fun <T> SsoResult<T>.doOnSuccess(onSuccess: (T) -> Unit): SsoResult<T> =
    apply {
        if (this is SsoResult.Success) onSuccess(this.content)
    }

fun <T> SsoResult<T>.doOnFailure(onFailure: (SsoError) -> Unit): SsoResult<T> =
    apply {
        if (this is SsoResult.Failure) onFailure(this.error)
    }

/**
 * Runs on both branches.
 */
fun <T> SsoResult<T>.doOnComplete(onComplete: () -> Unit): SsoResult<T> = apply { onComplete() }

fun <T> SsoError.toFailure(): SsoResult.Failure<T> = SsoResult.Failure(this)
fun <T> T.toSuccess(): SsoResult<T> = SsoResult.Success(this)
/**
 * A Success holding null also gives null, so null alone does not mean failure.
 */
fun <T> SsoResult<T>.getOrNull(): T? = (this as? SsoResult.Success)?.content

/**
 * Inline, so the block may call suspend functions; returns the receiver.
 */
inline fun <T> SsoResult<T>.onSuccess(block: (T) -> Unit): SsoResult<T> =
    apply { if (this is SsoResult.Success) block(content) }

inline fun <T> SsoResult<T>.onFailure(block: (SsoError) -> Unit): SsoResult<T> =
    apply { if (this is SsoResult.Failure) block(error) }

/**
 * The next step runs only on success; a failure is passed on, retyped as R.
 */
inline fun <T, R> SsoResult<T>.flatMap(block: (T) -> SsoResult<R>): SsoResult<R> =
    when (this) {
        is SsoResult.Success -> block(content)
        is SsoResult.Failure -> SsoResult.Failure(error)
    }

/**
 * The same as flatMap: the block returns the next result.
 */
inline fun <T, R> SsoResult<T>.map(block: (T) -> SsoResult<R>): SsoResult<R> = flatMap(block)

fun <T> SsoResult<T>.isSuccess(): Boolean = this is SsoResult.Success
