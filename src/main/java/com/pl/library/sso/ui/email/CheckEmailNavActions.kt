package com.pl.library.sso.ui.email

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pl.library.sso.ui.R

internal class CheckEmailNavActions {

    companion object {
        /**
         * Target of the DelegatedError built for SsoError.VerifyGuardian.
         */
        fun action(): NavDirections = ActionOnlyNavDirections(R.id.r0)

        /**
         * After the email is confirmed: back to sign-in, the same route as action.
         */
        fun done(): NavDirections = ActionOnlyNavDirections(R.id.r0)
    }
}
