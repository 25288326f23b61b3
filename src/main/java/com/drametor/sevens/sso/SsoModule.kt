/*
 * Supplies the SSO account manager and the tracking service to Dagger, and configures the SSO
 * library from string resources. Each provider call builds a new AuthTrackingService around the
 * provided account manager, and initialiseSso assembles the config that SSO.initialise receives.
 */
package com.drametor.sevens.sso

import android.content.Context
import com.pl.library.sso.core.rx2.AccountManager
import com.pl.library.sso.core.rx2.SSO
import com.pl.library.sso.domain.entities.IdentityProvider
import com.pl.library.sso.domain.entities.SsoConfig
import dagger.Module
import dagger.Provides
import org.worldrugby.sevens.R

@Module
class SsoModule {
    @Provides
    fun provideAccountManager(): AccountManager = SSO.provideAccountManager()

    @Provides
    fun provideAuthTrackingService(accountManager: AccountManager): AuthTrackingService =
        AuthTrackingService(accountManager)

    companion object {
        @JvmStatic
        fun initialiseSso(context: Context) {
            val authenticationUrl = "${context.getString(R.string.wr_sso_scheme)}://${context.getString(
                R.string.wr_sso_host
            )}/auth"
            val clientId = context.getString(R.string.sevens_sso_client_id)
            val realm = context.getString(R.string.wr_sso_realm)
            val redirectUri = "${context.getString(R.string.sevens_sso_redirect_scheme)}://${context.getString(
                R.string.wr_sso_redirect_host
            )}"
            // The identity providers and the false flag are fixed in code, not read from
            // resources.
            val identityProviders = listOf(IdentityProvider.Google, IdentityProvider.Facebook)
            val noctuaForceFlag = false
            val ssoConfig =
                SsoConfig(authenticationUrl, clientId, realm, redirectUri, identityProviders, noctuaForceFlag)

            SSO.initialise(context, ssoConfig)
        }
    }
}
