/*
 * Custom account attribute keys that the tracking service reads for opt-out decisions and user
 * attributes.
 */
package com.drametor.sevens.sso

import com.pl.library.sso.domain.entities.AttributeName

object CustomAttributeName {
    val countryOfResidenceAttribute = AttributeName.Custom("countryOfResidence")
    val guardianEmailAttribute = AttributeName.Custom("guardianEmail")
    val hsbcOptInAttribute = AttributeName.Custom("hsbcOptIn")
}
