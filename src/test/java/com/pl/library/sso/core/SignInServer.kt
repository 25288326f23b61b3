package com.pl.library.sso.core

import com.drametor.sevens.sso.SsoModule
import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.core.domain.entities.SsoResult
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import stubs.AndroidKeyStoreStandIn
import stubs.SsoStandIn
import java.net.InetSocketAddress
import java.util.Calendar
import java.util.UUID

/** The sign-in stand-in on 127.0.0.1, and SSO initialised against it as the app does it. */
object SignInServer {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        SsoStandIn.mount(this)
        start()
    }

    fun start() {
        AndroidKeyStoreStandIn.install()
        val previous = System.setProperty("sevens.stubs", "http://127.0.0.1:${server.address.port}")
        SsoModule.initialiseSso(RuntimeEnvironment.getApplication())
        if (previous == null) System.clearProperty("sevens.stubs") else System.setProperty("sevens.stubs", previous)
        runBlocking { CoreProvider.provideGetRegistrationFormUseCase().invoke() }
    }

    fun yearsAgo(years: Int) = Calendar.getInstance().apply { add(Calendar.YEAR, -years) }.timeInMillis.toString()

    /** Registers a new adult account through the registration form's extra fields; returns its email. */
    fun register(password: String): String = runBlocking {
        val email = "fan-${UUID.randomUUID()}@example.org"
        val fields = CoreProvider.provideGetFormFieldsUseCase().invoke()
        fields.forEach {
            when (it.attributeName.serializedName) {
                "firstName" -> it.value = "Ana"
                "lastName" -> it.value = "Lima"
                "dateOfBirth" -> it.value = yearsAgo(30)
                "countryOfResidence" -> it.value = "NZ"
                "hsbcOptIn" -> it.value = "true"
            }
        }
        assertEquals(SsoResult.Success(Unit), CoreProvider.provideRegisterUseCase().invoke(email, password, fields))
        email
    }
}
