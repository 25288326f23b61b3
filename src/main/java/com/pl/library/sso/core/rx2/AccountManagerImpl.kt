/*
 * Adapts suspend and flow based account and authorization use cases to RxJava 2 types, subscribing
 * each result on the provider's io scheduler. Most methods wrap one use case call in rxSingle,
 * which is cold, so the use case runs only when the returned Single is subscribed. Null attribute
 * and authorization results are turned into empty strings. isAuthenticated builds on
 * getAuthenticationHeader rather than calling a use case itself.
 */
package com.pl.library.sso.core.rx2

import com.pl.library.sso.core.domain.usecases.account.DeleteAccountAttributeUseCase
import com.pl.library.sso.core.domain.usecases.account.GetAccountAttributeUseCase
import com.pl.library.sso.core.domain.usecases.account.GetAccountUseCase
import com.pl.library.sso.core.domain.usecases.account.ObserveAccountUseCase
import com.pl.library.sso.core.domain.usecases.account.UpdateAccountAttributeUseCase
import com.pl.library.sso.core.domain.usecases.auth.GetAuthorizationUseCase
import com.pl.library.sso.core.domain.usecases.auth.SignOutUseCase
import com.pl.library.sso.core.rx2.scheduler.DefaultSchedulerProvider
import com.pl.library.sso.core.rx2.scheduler.SchedulerProvider
import com.pl.library.sso.domain.entities.AccountResult
import com.pl.library.sso.domain.entities.AttributeName

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle

class AccountManagerImpl(
    private val getAuthorizationUseCase: GetAuthorizationUseCase,
    private val getAccountUseCase: GetAccountUseCase,
    private val getObserveAccountUseCase: ObserveAccountUseCase,
    private val getAccountAttributeUseCase: GetAccountAttributeUseCase,
    private val updateAccountAttributeUseCase: UpdateAccountAttributeUseCase,
    private val deleteAccountAttributeUseCase: DeleteAccountAttributeUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val scheduler: SchedulerProvider = DefaultSchedulerProvider()
) : AccountManager {

    override fun deleteAccountAttribute(attributeName: AttributeName): Single<Boolean> =
        rxSingle {
            deleteAccountAttributeUseCase(attributeName)
        }.subscribeOn(scheduler.io())

    override fun getAccount(refresh: Boolean): Single<AccountResult> =
        rxSingle {
            getAccountUseCase(refresh)
        }.subscribeOn(scheduler.io())

    override fun getAccountAttribute(attributeName: AttributeName): Single<String> =
        rxSingle {
            // A missing attribute becomes an empty string, so callers cannot tell a missing
            // attribute from one stored as empty.
            getAccountAttributeUseCase(attributeName) ?: ""
        }.subscribeOn(scheduler.io())

    override fun getAuthenticationHeader(): Single<String> =
        rxSingle {
            // With no authorization the Single emits an empty string instead of failing, which
            // isAuthenticated relies on.
            getAuthorizationUseCase() ?: ""
        }.subscribeOn(scheduler.io())

    /**
     * The header is mapped through a blank check: "" or "   " gives false, while any non-blank
     * header gives true. Errors from the header lookup pass through unchanged.
     */
    override fun isAuthenticated(): Single<Boolean> =
        getAuthenticationHeader()
            .map(NotBlankFunction())
            .subscribeOn(scheduler.io())

    /**
     * The flow is collected only while subscribed, and each subscriber starts its own collection
     * on the io scheduler.
     */
    override fun observeAccount(): Observable<AccountResult> =
        getObserveAccountUseCase()
            .asObservable()
            .subscribeOn(scheduler.io())

    override fun signOut(): Single<Boolean> =
        rxSingle {
            signOutUseCase()
        }.subscribeOn(scheduler.io())

    override fun updateAccountAttribute(
        attributeName: AttributeName,
        value: String
    ): Single<Boolean> =
        rxSingle {
            updateAccountAttributeUseCase(attributeName, value)
        }.subscribeOn(scheduler.io())
}
