package com.pl.library.sso.core.contracts.repository.account;

import com.pl.library.sso.core.data.network.dtos.AccountBody;
import com.pl.library.sso.core.domain.entities.AuthToken;
import com.pl.library.sso.core.domain.entities.SsoResult;
import com.pl.library.sso.domain.entities.Account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending account operations; each Object return is either the result or a coroutine suspension
 * marker, and results arrive wrapped in SsoResult.
 */
public interface AccountRepository {

    /**
     * Stream of account values for observers.
     */
    @NotNull
    Flow<Account> accountFlow();

    @Nullable
    Object getAccount(@NotNull Continuation<? super SsoResult<Account>> continuation);

    @Nullable
    Object getToken(@NotNull Continuation<? super SsoResult<String>> continuation);

    @Nullable
    Object updateAccount(@NotNull AccountBody accountBody, @NotNull Continuation<? super SsoResult<Unit>> continuation);

    @Nullable
    Object fetchAccount(@NotNull Continuation<? super SsoResult<Account>> continuation);

    @Nullable
    Object refreshAccount(@NotNull Continuation<? super SsoResult<Account>> continuation);

    @Nullable
    Object login(@NotNull String username, @NotNull String password, @NotNull Continuation<? super SsoResult<AuthToken>> continuation);

    @Nullable
    Object logout(@NotNull Continuation<? super SsoResult<Unit>> continuation);
}
