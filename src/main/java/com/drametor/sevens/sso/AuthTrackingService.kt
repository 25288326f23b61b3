/*
 * Mirrors the signed-in account into mParticle analytics. After startTracking, each account
 * emission is handled on the io scheduler: the opt-out flag is set, then the identity is logged in
 * or modified for an opted-in user, or logged out when nobody is signed in. Successful login or
 * modify callbacks copy name and country onto the mParticle user, and only a login also logs an
 * authentication event.
 */
package com.drametor.sevens.sso

import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.identity.IdentityApi
import com.mparticle.identity.IdentityApiRequest
import com.mparticle.identity.IdentityApiResult
import com.mparticle.identity.MParticleUser
import com.pl.library.sso.core.rx2.AccountManager
import com.pl.library.sso.domain.entities.Account
import com.pl.library.sso.domain.entities.AccountResult
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AuthTrackingService @Inject constructor(
    private val accountManager: AccountManager
) {
    private var disposable: Disposable? = null

    // Opt out unless the user is signed in, has no guardian and has opted in
    private fun shouldOptOut(result: AccountResult): Boolean {
        // Example: a signed-in account with opt-in "yes" and no guardian email gives false; adding
        // a guardian email, any other opt-in value, or a signed-out result gives true.
        var optOut = true
        if (result is AccountResult.AuthenticatedUser) {
            if (!result.account.attributes.containsKey(CustomAttributeName.guardianEmailAttribute)) {
                if (result.account.attributes[CustomAttributeName.hsbcOptInAttribute] == "yes") {
                    optOut = false
                }
            }
        }
        return optOut
    }

    private fun onAccountChanged(result: AccountResult) {
        val optOut = shouldOptOut(result)
        MParticle.getInstance()?.run {
            setOptOut(optOut)
        }

        // Identity is synced for opted-in users, and an existing identity is logged out once no
        // user is signed in.
        if (!optOut || result !is AccountResult.AuthenticatedUser) {
            // A signed-in user who opted out keeps whatever mParticle identity is current.
            syncIdentity(result)
        }
    }

    private fun applyAccountAttributes(user: MParticleUser, account: Account) {
        user.setUserAttribute("\$FirstName", account.firstName)
        user.setUserAttribute("\$LastName", account.lastName)
        user.setUserAttribute(
            CustomAttributeName.countryOfResidenceAttribute.serializedName,
            account.attributes[CustomAttributeName.countryOfResidenceAttribute] ?: ""
        )
    }

    private fun syncIdentity(result: AccountResult) {
        val identityApi: IdentityApi? = MParticle.getInstance()?.Identity()
        if (identityApi == null) {
            return
        }

        if (result is AccountResult.AuthenticatedUser) {
            val identityApiRequest = IdentityApiRequest.withEmptyUser()
                .customerId(result.account.username)
                .email(result.account.email)
                .build()

            val currentUser = identityApi.currentUser
            // A logged-in current user is updated in place, otherwise a new login is made with the
            // same customer id and email.
            if (currentUser != null && currentUser.isLoggedIn) {
                identityApi.modify(identityApiRequest)
                    .addSuccessListener { identityApiResult ->
                        onIdentityModified(result, identityApiResult)
                    }
            } else {
                identityApi.login(identityApiRequest)
                    .addSuccessListener { identityApiResult ->
                        onIdentityLoggedIn(result, identityApiResult)
                    }
            }
        } else if (identityApi.currentUser?.isLoggedIn == true) {
            identityApi.logout()
        }
    }

    private fun onIdentityModified(
        accountResult: AccountResult,
        identityResult: IdentityApiResult
    ) {
        // The cast holds because syncIdentity registers this callback only for AuthenticatedUser
        // results.
        val account = (accountResult as AccountResult.AuthenticatedUser).account
        val user = identityResult.user
        applyAccountAttributes(user, account)
    }

    private fun onIdentityLoggedIn(
        accountResult: AccountResult,
        identityResult: IdentityApiResult
    ) {
        val account = (accountResult as AccountResult.AuthenticatedUser).account
        val user = identityResult.user
        applyAccountAttributes(user, account)

        MPEvent
            .Builder("authentication", MParticle.EventType.Other)
            .customAttributes(
                mapOf("source" to "android")
            )
            .build()
            .run {
                MParticle.getInstance()?.logEvent(this)
            }
    }

    fun startTracking() {
        disposable = accountManager.observeAccount()
            .observeOn(Schedulers.io())
            .doOnNext { onAccountChanged(it) }
            .subscribe()
    }

    fun stopTracking() {
        // Does nothing if tracking never started or was already disposed, and the reference is
        // kept until startTracking replaces it.
        disposable?.takeIf { !it.isDisposed }?.dispose()
    }
}
