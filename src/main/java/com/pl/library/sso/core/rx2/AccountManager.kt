package com.pl.library.sso.core.rx2

import com.pl.library.sso.domain.entities.AccountResult
import com.pl.library.sso.domain.entities.AttributeName

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Rx2 facade over account operations. Each call returns a cold Single or Observable. Nothing runs
 * until a subscriber subscribes.
 */
interface AccountManager {

    /**
     * Gets the String value of the session token for the current user.
     *
     *@return Single<String> that completes with a String session token.
     */
    fun getAuthenticationHeader(): Single<String>

    /**
     * Checks if a user is authenticated.
     *
     * @return Single<Boolean> that completes with TRUE if the user is authenticated, otherwise with FALSE.
     */
    fun isAuthenticated(): Single<Boolean>

    /**
     * Gets the user account.
     *
     * @param refresh : whether the account data should be refreshed.
     *
     * @return Single<AccountResult> that completes with a [AccountResult] that provides the user details.
     */
    fun getAccount(refresh: Boolean): Single<AccountResult>

    /**
     * Observes the user account details changes.
     *
     * @return Observable<AccountResult> that emits [AccountResult] that provides the user details.
     */
    fun observeAccount(): Observable<AccountResult>

    /**
     * Gets the value of the account attribute.
     *
     * @param attributeName : the desired attribute name of type [AttributeName]
     *
     * @return Single<String> that returns the attribute value as String.
     */
    fun getAccountAttribute(attributeName: AttributeName): Single<String>

    /**
     * Updates the value of the account attribute.
     *
     * @param attributeName : the desired attribute name of type [AttributeName]
     * @param value : the String value to which the attribute needs to be updated
     *
     * @return Single<Boolean> with the result of the update.
     */
    fun updateAccountAttribute(attributeName: AttributeName, value: String): Single<Boolean>

    /**
     * Deletes the value of the account attribute.
     *
     * @param attributeName : the desired attribute name of type [AttributeName]
     *
     * @return Single<Boolean> with the result of the deletion.
     */
    fun deleteAccountAttribute(attributeName: AttributeName): Single<Boolean>

    /**
     * Signs out the current user.
     *
     */
    fun signOut(): Single<Boolean>
}
