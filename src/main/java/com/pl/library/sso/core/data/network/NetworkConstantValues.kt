/*
 * String constants sent as grant_type and mobile_os form and query fields.
 */
package com.pl.library.sso.core.data.network

object NetworkConstantValues {
    const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
    const val GRANT_TYPE_CODE = "authorization_code"
    const val MOBILE_OS = "android"
}
