/*
 * Supplies the two navigation actions the reset-password screen can leave by, each built fresh on
 * every read as an ActionOnlyNavDirections that carries no arguments.
 */
package com.pl.library.sso.ui.resetpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pl.library.sso.ui.R

class ResetPasswordDirections {
    companion object {
        val forgotPasswordDirections: NavDirections
            get() = ActionOnlyNavDirections(R.id.action_reset_password_to_forgot_password)
        val loginResultDirections: NavDirections
            get() = ActionOnlyNavDirections(R.id.action_reset_password_to_login)
    }
}
