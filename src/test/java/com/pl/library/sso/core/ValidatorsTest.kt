/*
 * Tests CoreProvider's email and password validators and the form use cases against the
 * registration form loaded by SignInServer.start. The validators are called as functions, and the
 * password validator also keeps per-rule results from its last call. The form tests change
 * dateOfBirth, run the update use case, and read the visibility, warning and error it sets on the
 * same field objects.
 */
package com.pl.library.sso.core

import com.pl.library.sso.core.di.CoreProvider
import com.pl.library.sso.domain.entities.AttributeName
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The validators' rules, with the registration form of the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class ValidatorsTest {

    @Before
    fun setUp() = SignInServer.start()

    @Test
    fun emailValidatorAcceptsOnlyAnAddress() {
        val validator = CoreProvider.provideEmailValidator()
        assertTrue(validator("ana@example.org"))
        assertFalse(validator("ana@"))
        assertFalse(validator("ana example.org"))
    }

    @Test
    fun passwordValidatorReportsEachPolicy() {
        val validator = CoreProvider.providePasswordValidator()
        // short1A has seven characters, so only the length rule fails. The map records each rule
        // by its label.
        assertFalse(validator("short1A"))
        assertEquals(mapOf("At least 8 characters" to false, "One number" to true, "One capital letter" to true), validator.results)
        assertTrue(validator("Longer1A"))
        // Longer1A has eight characters, a digit and a capital, and results now show every rule
        // met.
        assertTrue(validator.results.values.all { it })
    }

    @Test
    fun underageDateOfBirthShowsTheGuardianField() = runBlocking {
        val fields = CoreProvider.provideGetFormFieldsUseCase().invoke()
        val dateOfBirth = fields.first { it.attributeName == AttributeName.Custom("dateOfBirth") }
        val guardian = fields.first { it.attributeName == AttributeName.Custom("guardianEmail") }
        assertFalse(guardian.isVisible)

        // Ten years old is under 16, so the update use case shows guardianEmail and puts a warning
        // on dateOfBirth.
        dateOfBirth.value = SignInServer.yearsAgo(10)
        CoreProvider.provideUpdateFormUseCase().invoke(dateOfBirth.attributeName, fields)
        assertTrue(guardian.isVisible)
        assertEquals("Under 16: a guardian must approve your account", dateOfBirth.warning)

        // Back at an adult age, the guardian field hides again and the warning is cleared to an
        // empty string.
        dateOfBirth.value = SignInServer.yearsAgo(30)
        CoreProvider.provideUpdateFormUseCase().invoke(dateOfBirth.attributeName, fields)
        assertFalse(guardian.isVisible)
        assertEquals("", dateOfBirth.warning)
    }

    @Test
    fun aGuardianEmailThatIsNoAddressStaysAnErrorThoughItDiffersFromTheUsers() = runBlocking {
        val fields = CoreProvider.provideGetFormFieldsUseCase().invoke()
        val dateOfBirth = fields.first { it.attributeName == AttributeName.Custom("dateOfBirth") }
        val guardian = fields.first { it.attributeName == AttributeName.Custom("guardianEmail") }
        dateOfBirth.value = SignInServer.yearsAgo(10)
        CoreProvider.provideUpdateFormUseCase().invoke(dateOfBirth.attributeName, fields)

        // The guardian address differs from the account's, yet its invalid format alone fails
        // validation with its own error.
        guardian.value = "guardian@"

        assertFalse(CoreProvider.provideValidateFormUseCase().invoke(fields))
        assertEquals("Enter a valid email address", guardian.error)
    }
}
