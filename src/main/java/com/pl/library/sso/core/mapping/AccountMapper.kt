/*
 * Converts a nullable account body into an Account, replacing each missing string with an empty
 * one and keeping only the attributes the injected name mapper recognises.
 */
package com.pl.library.sso.core.mapping

import com.pl.library.sso.core.data.network.dtos.AccountBody
import com.pl.library.sso.domain.entities.Account
import com.pl.library.sso.domain.entities.AttributeName

internal class AccountMapper(
    private val attributeNameMapper: Mapper<String, AttributeName>
) : Mapper<AccountBody, Account>() {

    override fun map(dto: AccountBody?): Account = Account(
        username = dto?.username.orEmpty(),
        email = dto?.email.orEmpty(),
        firstName = dto?.firstName.orEmpty(),
        lastName = dto?.lastName.orEmpty(),
        attributes = dto?.attributes?.mapNotNull {
            val attribute = attributeNameMapper.map(it.key)
            // Only the first value of each attribute is kept, and an attribute with an empty value
            // list is dropped; for example, "gender" to ["m","f"] becomes gender to "m".
            val value = it.value.firstOrNull()
            if (attribute != null && value != null) attribute to value else null
        }?.toMap().orEmpty(),
    )

}
