/*
 * Declares an invokable, suspending cache clear that returns a Boolean.
 */
package com.pl.library.sso.core.domain.usecases

interface ClearCacheUseCase {
    suspend operator fun invoke(): Boolean
}
