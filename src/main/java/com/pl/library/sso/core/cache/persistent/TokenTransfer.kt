/*
 * Hands a source token store and a destination token store to the Transferable contract. The
 * interface's default transfer is used as is, and this class adds no copying of its own.
 */
package com.pl.library.sso.core.cache.persistent

import com.pl.library.sso.core.contracts.transfer.Store
import com.pl.library.sso.core.contracts.transfer.Transferable
import com.pl.library.sso.core.domain.entities.AuthToken
import com.pl.library.sso.core.domain.entities.SsoResult

class TokenTransfer(
    private val source: Store<AuthToken>,
    private val destination: Store<AuthToken>
) : Transferable<AuthToken> {

    override fun transfer(): SsoResult<Unit> = super.transfer()

    override fun source() = source

    override fun destination() = destination
}
