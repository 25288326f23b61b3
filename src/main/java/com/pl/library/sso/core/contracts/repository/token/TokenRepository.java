package com.pl.library.sso.core.contracts.repository.token;

import com.pl.library.sso.core.domain.entities.AuthToken;
import com.pl.library.sso.core.domain.entities.SsoResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending persistence of a single AuthToken: save, load and clear, each reporting through
 * SsoResult.
 */
public interface TokenRepository {

    @Nullable
    Object saveToken(@NotNull AuthToken authToken, @NotNull Continuation<? super SsoResult<Unit>> continuation);

    @Nullable
    Object loadToken(@NotNull Continuation<? super SsoResult<AuthToken>> continuation);

    @Nullable
    Object clearToken(@NotNull Continuation<? super SsoResult<Unit>> continuation);
}
