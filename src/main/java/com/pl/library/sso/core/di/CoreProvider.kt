/*
 * Builds and hands out the SSO core's services, repositories, use cases, validators and coroutine
 * scope from one process-wide object. `initialise` must run first: `provideConfig` and
 * `provideApplicationContext` throw `InitialisationError` until their fields are set, and nearly
 * every provider reaches one of them through its dependencies. A few objects are built once and
 * kept in `lateinit` fields: the Retrofit services, memory caches, persistent token store and
 * account repository. Other providers build a new instance per call, yet still share state because
 * they are wired to those kept objects. Requests flow from a use case through a repository into
 * `AuthService` or `AccountService`, whose OkHttp clients use a base URL derived from the config.
 */
package com.pl.library.sso.core.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pl.data.network.StandInInterceptor
import com.pl.library.sso.core.auth.remote.AuthApiRepository
import com.pl.library.sso.core.auth.token.AuthTokenManager
import com.pl.library.sso.core.account.repository.AccountRepositoryImpl
import com.pl.library.sso.core.account.usecase.AcceptTermsUseCaseImpl
import com.pl.library.sso.core.account.usecase.DeleteAccountAttributeUseCaseImpl
import com.pl.library.sso.core.account.usecase.FetchAccountUseCaseImpl
import com.pl.library.sso.core.account.usecase.GetAccountAttributeUseCaseImpl
import com.pl.library.sso.core.account.usecase.GetAccountUseCaseImpl
import com.pl.library.sso.core.account.usecase.GetIdTokenUseCaseImpl
import com.pl.library.sso.core.account.usecase.ObserveAccountUseCaseImpl
import com.pl.library.sso.core.account.usecase.ResendGuardianEmailUseCaseImpl
import com.pl.library.sso.core.account.usecase.ResendVerifyEmailUseCaseImpl
import com.pl.library.sso.core.account.usecase.ResetPasswordUseCaseImpl
import com.pl.library.sso.core.account.usecase.SendResetCredentialsEmailUseCaseImpl
import com.pl.library.sso.core.account.usecase.UpdateAccountAttributeUseCaseImpl
import com.pl.library.sso.core.account.usecase.UpdateAccountUseCaseImpl
import com.pl.library.sso.core.auth.impl.ApproveUnderageAccountUseCaseImpl
import com.pl.library.sso.core.auth.impl.AuthWithCodeUseCaseImpl
import com.pl.library.sso.core.auth.impl.AuthWithCredentialsUseCaseImpl
import com.pl.library.sso.core.auth.impl.AuthWithJwtUseCaseImpl
import com.pl.library.sso.core.auth.impl.AuthWithOtpUseCaseImpl
import com.pl.library.sso.core.auth.impl.ConfirmJwtUseCaseImpl
import com.pl.library.sso.core.auth.impl.GetAuthorizationUseCaseImpl
import com.pl.library.sso.core.auth.impl.RegisterUseCaseImpl
import com.pl.library.sso.core.auth.impl.SignOutUseCaseImpl
import com.pl.library.sso.core.cache.persistent.AuthTokenHolder
import com.pl.library.sso.core.cache.persistent.PersistentTokenStore
import com.pl.library.sso.core.cache.persistent.TokenTransfer
import com.pl.library.sso.core.storage.memory.registration.RegistrationFormHolder
import com.pl.library.sso.core.storage.memory.account.AccountHolder
import com.pl.library.sso.core.storage.memory.account.AttributesHolder
import com.pl.library.sso.core.contracts.repository.account.AccountRepository
import com.pl.library.sso.core.contracts.repository.auth.AuthRepository
import com.pl.library.sso.core.contracts.repository.token.TokenRepository
import com.pl.library.sso.core.contracts.transfer.Store as DataStore
import com.pl.library.sso.core.contracts.transfer.Transferable
import com.pl.library.sso.core.concurrency.DefaultDispatcherProvider
import com.pl.library.sso.core.concurrency.DispatcherProvider
import com.pl.library.sso.core.data.network.AccountService
import com.pl.library.sso.core.data.network.AuthService
import com.pl.library.sso.core.data.network.interceptors.AuthInterceptor
import com.pl.library.sso.core.data.network.interceptors.LocaleInterceptor
import com.pl.library.sso.core.data.network.deserializers.AttributeNameDeserializer
import com.pl.library.sso.core.data.network.deserializers.LinkDeserializer
import com.pl.library.sso.core.data.network.deserializers.RegistrationFormFieldDeserializer
import com.pl.library.sso.core.data.network.deserializers.ValidationDeserializer
import com.pl.library.sso.core.data.network.dtos.AccountBody
import com.pl.library.sso.core.data.network.dtos.AccountResponse
import com.pl.library.sso.core.data.network.dtos.AuthTokenResponse
import com.pl.library.sso.core.data.network.dtos.IdTokenResponse
import com.pl.library.sso.core.data.network.dtos.RegistrationFormResponse
import com.pl.library.sso.core.domain.entities.AuthToken
import com.pl.library.sso.core.domain.entities.RegistrationForm
import com.pl.library.sso.core.domain.repositories.form.FormRepository
import com.pl.library.sso.core.domain.usecases.ClearCacheUseCase
import com.pl.library.sso.core.domain.usecases.account.AcceptTermsUseCase
import com.pl.library.sso.core.domain.usecases.account.DeleteAccountAttributeUseCase
import com.pl.library.sso.core.domain.usecases.account.FetchAccountUseCase
import com.pl.library.sso.core.domain.usecases.account.GetAccountAttributeUseCase
import com.pl.library.sso.core.domain.usecases.account.GetAccountUseCase
import com.pl.library.sso.core.domain.usecases.account.GetIdTokenUseCase
import com.pl.library.sso.core.domain.usecases.account.ObserveAccountUseCase
import com.pl.library.sso.core.domain.usecases.account.ResendGuardianEmailUseCase
import com.pl.library.sso.core.domain.usecases.account.ResendVerifyEmailUseCase
import com.pl.library.sso.core.domain.usecases.account.ResetPasswordUseCase
import com.pl.library.sso.core.domain.usecases.account.SendResetCredentialsEmailUseCase
import com.pl.library.sso.core.domain.usecases.account.UpdateAccountAttributeUseCase
import com.pl.library.sso.core.domain.usecases.account.UpdateAccountUseCase
import com.pl.library.sso.core.domain.usecases.auth.ApproveUnderageAccountUseCase
import com.pl.library.sso.core.domain.usecases.auth.AuthWithCodeUseCase
import com.pl.library.sso.core.domain.usecases.auth.AuthWithCredentialsUseCase
import com.pl.library.sso.core.domain.usecases.auth.AuthWithJwtUseCase
import com.pl.library.sso.core.domain.usecases.auth.AuthWithOtpUseCase
import com.pl.library.sso.core.domain.usecases.auth.ConfirmJwtUseCase
import com.pl.library.sso.core.domain.usecases.auth.GetAuthorizationUseCase
import com.pl.library.sso.core.domain.usecases.auth.RegisterUseCase
import com.pl.library.sso.core.domain.usecases.auth.SignOutUseCase
import com.pl.library.sso.core.domain.usecases.form.GetFormUseCase
import com.pl.library.sso.core.domain.usecases.form.GetRegistrationFormUseCase
import com.pl.library.sso.core.domain.usecases.form.UpdateFormUseCase
import com.pl.library.sso.core.domain.usecases.form.ValidateFormUseCase
import com.pl.library.sso.core.form.repository.FormRepositoryImpl
import com.pl.library.sso.core.form.usecase.impl.GetRegistrationExtraFieldsUseCaseImpl
import com.pl.library.sso.core.form.usecase.impl.GetRegistrationFormUseCaseImpl
import com.pl.library.sso.core.form.usecase.impl.UpdateFormFieldUseCaseImpl
import com.pl.library.sso.core.form.usecase.impl.ValidateFormUseCaseImpl
import com.pl.library.sso.core.logging.LoggingService
import com.pl.library.sso.core.logging.SsoLogger
import com.pl.library.sso.core.mapping.AccountMapper
import com.pl.library.sso.core.mapping.AccountResponseMapper
import com.pl.library.sso.core.mapping.AttributeNameMapper
import com.pl.library.sso.core.mapping.AuthTokenMapper
import com.pl.library.sso.core.mapping.ErrorMapper
import com.pl.library.sso.core.mapping.IdTokenMapper
import com.pl.library.sso.core.mapping.Mapper
import com.pl.library.sso.core.mapping.RegistrationFormMapper
import com.pl.library.sso.core.storage.EncryptedTokenStore
import com.pl.library.sso.core.contracts.transfer.Store as MemoryCache
import com.pl.library.sso.core.time.ClockService
import com.pl.library.sso.core.time.SystemClock
import com.pl.library.sso.core.usecases.cache.ClearCacheUseCaseImpl
import com.pl.library.sso.core.validators.CompoundFieldValidator
import com.pl.library.sso.core.validators.CompoundRegexValidator
import com.pl.library.sso.core.validators.ConditionalFormValidator
import com.pl.library.sso.core.validators.EmailFieldValidator
import com.pl.library.sso.core.validators.FieldValidator
import com.pl.library.sso.core.validators.FieldValidatorFactory
import com.pl.library.sso.core.validators.FieldValidatorProvider
import com.pl.library.sso.core.validators.FormValidator
import com.pl.library.sso.domain.entities.Account
import com.pl.library.sso.domain.entities.AttributeName
import com.pl.library.sso.domain.entities.SsoConfig
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Global module for provision of all main SSO services. */
object CoreProvider {

    /**
     * Set once by `initialise` and read through `provideConfig`, which throws
     * `InitialisationError` instead of letting `lateinit` raise its own uninitialised-property
     * error.
     */
    private lateinit var config: SsoConfig

    /**
     * Holds the application context, not the caller's context, because this object lives for the
     * whole process.
     */
    private lateinit var applicationContext: Context

    //region Services

    private lateinit var authService: AuthService

    /**
     * Built on first use by `provideAccountService`; unlike `authService`, its client also runs
     * `AuthInterceptor`.
     */
    private lateinit var accountService: AccountService

    //endregion

    //region Caches

    private lateinit var credentialsCache: MemoryCache<Map<AttributeName, String>>

    /**
     * `provideFormRepository` builds a new repository per call, so this kept registration form
     * cache is what lets form state survive between those instances. It is typed with the
     * `MemoryCache` alias while `provideRegistrationFormCache` returns the `DataStore` alias; both
     * name the same `Store` type.
     */
    private lateinit var registrationFromCache: MemoryCache<RegistrationForm>

    //endregion

    //region Repositories

    private lateinit var tokenCache: MemoryCache<AuthToken>

    /**
     * Single `PersistentTokenStore` layered over the encrypted token file and `tokenCache`; every
     * `AuthTokenManager` built by `provideTokenRepository` shares it.
     */
    private lateinit var tokenStore: DataStore<AuthToken>

    /**
     * Shared account cache; the kept `accountRepository` is built around it.
     */
    private lateinit var accountCache: MemoryCache<Account>

    /**
     * Built once, so all account use cases work against the same repository and its cache.
     */
    private lateinit var accountRepository: AccountRepository

    //endregion

    //region Initialisation

    /**
     * Initialise the SSO core module. Needs to be called prior to SDK usage, preferably in your `Application` instance or similar.
     */
    fun initialise(context: Context, newConfig: SsoConfig) {
        // Once both fields are set, later calls are ignored, so a second call with a different
        // config keeps the first config.
        if (this::config.isInitialized && this::applicationContext.isInitialized) {
            return
        }
        // Only the application context is kept, so an Activity or other short-lived context passed
        // in is not retained by this process-wide object.
        applicationContext = context.applicationContext
        config = newConfig
    }

    /** The flag indicating whether the module has been initialised. */
    val isInitialised: Boolean
        get() = this::applicationContext.isInitialized && this::config.isInitialized

    /**
     * Public guard used by every provider that needs the config; if `initialise` has not run it
     * throws `InitialisationError`, which then propagates out of any provider that depends on it.
     */
    fun provideConfig() = if (this::config.isInitialized) config else throw InitialisationError()

    /**
     * Same guard as `provideConfig`, for the context used to locate and encrypt the token file.
     */
    private fun provideApplicationContext() = if (this::applicationContext.isInitialized) applicationContext else throw InitialisationError()

    /**
     * A fixed name means every store built here reads and writes the same file.
     */
    private fun provideTokenFileName(): String = "authentication.json"

    /**
     * The token file lives in the app's internal files directory, e.g.
     * `<filesDir>/authentication.json`.
     */
    private fun provideTokenFile(): File = File(provideApplicationContext().filesDir, provideTokenFileName())

    /**
     * Builds the persistent store on the first call only. The `EncryptedTokenStore` and Gson made
     * during that call are therefore created just once and stay held by the store.
     */
    private fun provideTokenStore(): DataStore<AuthToken> {
        if (!this::tokenStore.isInitialized) {
            // Passing `provideTokenCache()` ties the persistent store to the same in-memory token
            // holder used by `provideInMemoryTokenRepository` and `provideTokenDataTransfer`.
            tokenStore = PersistentTokenStore(
                gson = provideJsonParser(),
                fileStore = provideEncryptedFileStore(),
                memoryCache = provideTokenCache(),
                loggingService = provideLoggingService(),
            )
        }
        return tokenStore
    }

    //endregion

    //region Accounts

    private fun provideAccountResponseMapper(): Mapper<AccountResponse, Account> = AccountResponseMapper()

    /**
     * Maps between `AccountBody` and `Account`, with its own `AttributeNameMapper` for translating
     * attribute names.
     */
    private fun provideAccountBodyMapper(): Mapper<AccountBody, Account> = AccountMapper(provideAttributeNameMapper())

    /**
     * Creates the account API once; the client and Retrofit instance built here are kept alive
     * only through the generated service.
     */
    private fun provideAccountService(): AccountService {
        if (!this::accountService.isInitialized) {
            // OkHttp runs application interceptors in the order they are added. The logging
            // interceptor therefore sees each request before `LocaleInterceptor`,
            // `StandInInterceptor` and `AuthInterceptor` change it, and it sees the response after
            // they have handled it.
            val httpClient = OkHttpClient.Builder()
                .addInterceptor(provideLoggingInterceptor())
                .addInterceptor(LocaleInterceptor())
                .addInterceptor(StandInInterceptor())
                .addInterceptor(provideAuthInterceptor())
                .build()

            // A fresh Gson carrying the custom deserializers from `provideJsonParser` converts
            // request and response bodies.
            val factory = GsonConverterFactory.create(provideJsonParser())
            // Retrofit rejects a base URL that does not end with a slash;
            // `provideBaseUrlWithRealm` always appends one.
            val retrofit = Retrofit
                .Builder()
                .baseUrl(provideBaseUrlWithRealm())
                .addConverterFactory(factory)
                .client(httpClient)
                .build()
            accountService = retrofit.create(AccountService::class.java)
        }
        return accountService
    }

    /**
     * Lazily creates the single `AccountHolder` used as the account memory cache.
     */
    private fun provideAccountCache(): MemoryCache<Account> {
        if (!this::accountCache.isInitialized) {
            accountCache = AccountHolder()
        }
        return accountCache
    }

    /**
     * Creates the repository once. The mappers, dispatcher provider, error mapper and logging
     * service made here are captured at that moment and reused for the rest of the process.
     */
    private fun provideAccountRepository(): AccountRepository {
        if (!this::accountRepository.isInitialized) {
            accountRepository = AccountRepositoryImpl(
                apiService = provideAccountService(),
                errorMapper = provideErrorMapper(),
                accountResponseMapper = provideAccountResponseMapper(),
                accountBodyMapper = provideAccountBodyMapper(),
                accountCache = provideAccountCache(),
                authTokenResponseMapper = provideAuthTokenResponseMapper(),
                idTokenResponseMapper = provideIdTokenResponseMapper(),
                dispatcherProvider = provideDispatcherProvider(),
                loggingService = provideLoggingService(),
            )
        }
        return accountRepository
    }

    //endregion

    //region Authentication

    private fun provideAuthService(): AuthService {
        // Built once and shared by the token managers, `AuthApiRepository` and
        // `FormRepositoryImpl`.
        if (!this::authService.isInitialized) {
            // There is no `AuthInterceptor` here. That interceptor needs a `TokenRepository`,
            // whose `AuthTokenManager` calls `provideAuthService()`, so adding it would make this
            // method call itself before `authService` is set and recurse without end.
            val httpClient = OkHttpClient.Builder()
                .addInterceptor(provideLoggingInterceptor())
                .addInterceptor(LocaleInterceptor())
                .addInterceptor(StandInInterceptor())
                .build()

            val factory = GsonConverterFactory.create(provideJsonParser())
            val retrofit = Retrofit
                .Builder()
                .baseUrl(provideBaseUrlWithRealm())
                .addConverterFactory(factory)
                .client(httpClient)
                .build()
            authService = retrofit.create(AuthService::class.java)
        }
        return authService
    }

    /**
     * Single `AuthTokenHolder`, shared as the raw memory cache and as the memory layer inside the
     * persistent token store.
     */
    private fun provideTokenCache(): MemoryCache<AuthToken> {
        if (!this::tokenCache.isInitialized) {
            tokenCache = AuthTokenHolder()
        }
        return tokenCache
    }

    /**
     * Builds a new transfer per call, but always from the shared `tokenCache` to the shared
     * persistent store. Every use case given one therefore moves tokens between the same two
     * objects.
     */
    private fun provideTokenDataTransfer(): Transferable<AuthToken> = TokenTransfer(
        source = provideTokenCache(),
        destination = provideTokenStore(),
    )

    /**
     * Shared holder of attribute-to-value credentials, handed to every `FormRepositoryImpl`.
     */
    private fun provideCredentialsCache(): MemoryCache<Map<AttributeName, String>> {
        if (!this::credentialsCache.isInitialized) {
            credentialsCache = AttributesHolder()
        }
        return credentialsCache
    }

    /**
     * Returns a new `SystemClock` on each call, so token managers and the token mapper each get
     * their own.
     */
    private fun provideClockService(): ClockService = SystemClock()

    /**
     * The token mapper is given a clock, so converting an `AuthTokenResponse` can depend on the
     * current time.
     */
    private fun provideAuthTokenResponseMapper(): Mapper<AuthTokenResponse, AuthToken> = AuthTokenMapper(provideClockService())

    private fun provideIdTokenResponseMapper(): Mapper<IdTokenResponse, String> = IdTokenMapper()

    /**
     * Lazily creates the shared `RegistrationFormHolder`.
     */
    private fun provideRegistrationFormCache(): DataStore<RegistrationForm> {
        if (!this::registrationFromCache.isInitialized) {
            registrationFromCache = RegistrationFormHolder()
        }
        return registrationFromCache
    }

    //endregion

   // region Token
    private fun provideAuthInterceptor(): Interceptor = AuthInterceptor(provideTokenRepository())

    /**
     * Token manager backed by the persistent store. A new manager is built per call, but the
     * store, and so the token data, is shared. It is used by the auth interceptor and by the reset
     * password, clear cache, authorization, sign out and credential sign-in use cases.
     */
    private fun provideTokenRepository(): TokenRepository = AuthTokenManager(
        authService = provideAuthService(),
        tokenStore = provideTokenStore(),
        tokenMapper = provideAuthTokenResponseMapper(),
        errorMapper = provideErrorMapper(),
        clockService = provideClockService(),
        ssoConfig = provideConfig(),
        loggingService = provideLoggingService(),
    )

    /**
     * Same manager, but wired to the bare `tokenCache` instead of the persistent store. The OTP,
     * code and JWT sign-in use cases get this one together with a `TokenTransfer` from that cache
     * to the persistent store; confirm JWT gets it without a transfer.
     */
    private fun provideInMemoryTokenRepository(): TokenRepository = AuthTokenManager(
        authService = provideAuthService(),
        tokenStore = provideTokenCache(),
        tokenMapper = provideAuthTokenResponseMapper(),
        errorMapper = provideErrorMapper(),
        clockService = provideClockService(),
        ssoConfig = provideConfig(),
        loggingService = provideLoggingService(),
    )

    /**
     * Encrypted string store over the token file. It is created only once, because only
     * `provideTokenStore` calls this and only when first creating the store.
     */
    private fun provideEncryptedFileStore(): DataStore<String> = EncryptedTokenStore(
        context = provideApplicationContext(),
        targetFile = provideTokenFile(),
        loggingService = provideLoggingService(),
    )

    // endregion

    //region Mappers

    private fun provideErrorMapper(): ErrorMapper = ErrorMapper(
        gson = provideJsonParser(),
        loggingService = provideLoggingService(),
    )

    private fun provideRegistrationFormMapper(): Mapper<RegistrationFormResponse, RegistrationForm> = RegistrationFormMapper()

    private fun provideAttributeNameMapper(): Mapper<String, AttributeName> = AttributeNameMapper()

    //endregion

    //region API Setup

    private fun provideJsonParser(): Gson = GsonBuilder()
        .registerTypeAdapter(AttributeName::class.java, AttributeNameDeserializer())
        .registerTypeAdapter(
            RegistrationFormResponse.LinkableMessageDto.LinkDto::class.java,
            LinkDeserializer(),
        )
        .registerTypeAdapter(
            RegistrationFormResponse.ValidationDto::class.java,
            ValidationDeserializer(AttributeNameDeserializer()),
        )
        .registerTypeAdapter(
            RegistrationFormResponse.FormFieldDto::class.java,
            RegistrationFormFieldDeserializer(
                attributeNameDeserializer = AttributeNameDeserializer(),
                linkDeserializer = LinkDeserializer(),
                validationDeserializer = ValidationDeserializer(AttributeNameDeserializer()),
            ),
        )
        .create()

    /**
     * Public, and throws `InitialisationError` before initialisation. For example, `authServerURL`
     * "S" and realm "R" give "S/realms/R/"; the trailing slash is what Retrofit's `baseUrl`
     * requires.
     */
    fun provideBaseUrlWithRealm(): String {
        val config = provideConfig()
        return "${config.authServerURL}/realms/${config.realm}/"
    }

    /**
     * A new interceptor is built for each client. Each message is forwarded to a new `SsoLogger`
     * obtained through `provideLoggingService`, which reads the config again for every message.
     */
    private fun provideLoggingInterceptor(): Interceptor {
        val logging = HttpLoggingInterceptor(
            object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    provideLoggingService().log(message)
                }
            },
        )
        // `HEADERS` logs request and response lines plus their headers, but never bodies.
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        // Redacted headers still appear in the log with their values hidden, so tokens and cookies
        // are not passed on to `SsoLogger`.
        logging.redactHeader("Authorization")
        logging.redactHeader("Cookie")
        logging.redactHeader("Set-Cookie")
        return logging
    }

    //endregion

    //region Logging

    fun provideLoggingService(): LoggingService = SsoLogger(provideConfig())

    //endregion

    //region Use cases

    fun provideGetRegistrationFormUseCase(): GetRegistrationFormUseCase = GetRegistrationFormUseCaseImpl(provideFormRepository())

    /**
     * Returns the extra-fields implementation for `GetFormUseCase`. It gets a new form repository
     * and a `ConditionalFormValidator` that builds a separate one; both are backed by the same
     * shared form caches.
     */
    fun provideGetFormFieldsUseCase(): GetFormUseCase = GetRegistrationExtraFieldsUseCaseImpl(
        formRepository = provideFormRepository(),
        formValidator = provideFormValidator(),
        dispatcher = provideDispatcherProvider(),
    )

    /**
     * Uses the persistent-store token repository, unlike the OTP, code and JWT sign-in paths.
     */
    fun provideResetPasswordUseCase(): ResetPasswordUseCase = ResetPasswordUseCaseImpl(
        accountRepository = provideAccountRepository(),
        tokenRepository = provideTokenRepository(),
        dispatcherProvider = provideDispatcherProvider(),
    )

    /**
     * Built from the auth and form repositories; like every use case provider here, it returns a
     * new instance per call.
     */
    fun provideResendResetCredentialsEmailUseCase(): SendResetCredentialsEmailUseCase =
        SendResetCredentialsEmailUseCaseImpl(
            authRepository = provideAuthRepository(),
            formRepository = provideFormRepository(),
            dispatcherProvider = provideDispatcherProvider(),
        )

    fun provideResendVerifyEmailUseCase(): ResendVerifyEmailUseCase = ResendVerifyEmailUseCaseImpl(
        authRepository = provideAuthRepository(),
        formRepository = provideFormRepository(),
        dispatcherProvider = provideDispatcherProvider(),
    )

    fun provideResendGuardianEmailUseCase(): ResendGuardianEmailUseCase =
        ResendGuardianEmailUseCaseImpl(
            formRepository = provideFormRepository(),
            authRepository = provideAuthRepository(),
            dispatcherProvider = provideDispatcherProvider(),
        )

    /**
     * Registration takes a form repository whose shared caches hold the registration form and the
     * credentials.
     */
    fun provideRegisterUseCase(): RegisterUseCase = RegisterUseCaseImpl(
        authRepository = provideAuthRepository(),
        formRepository = provideFormRepository(),
        dispatcherProvider = provideDispatcherProvider(),
    )

    fun provideApproveUnderageAccountUseCase(): ApproveUnderageAccountUseCase =
        ApproveUnderageAccountUseCaseImpl(
            authRepository = provideAuthRepository(),
            dispatcherProvider = provideDispatcherProvider(),
        )

    /**
     * Fetch and get account use cases share the single account repository, so both see the same
     * account cache.
     */
    fun provideFetchAccountUseCase(): FetchAccountUseCase = FetchAccountUseCaseImpl(
        accountRepository = provideAccountRepository(),
        dispatcher = provideDispatcherProvider(),
    )

    fun provideGetAccountUseCase(): GetAccountUseCase = GetAccountUseCaseImpl(
        accountRepository = provideAccountRepository(),
        dispatcher = provideDispatcherProvider(),
    )

    fun provideGetIdTokenUseCase(): GetIdTokenUseCase = GetIdTokenUseCaseImpl(
        accountRepository = provideAccountRepository(),
        dispatcherProvider = provideDispatcherProvider(),
    )

    /**
     * Receives the token repository backed by the persistent store, the one tied to the token
     * file, along with the shared account repository.
     */
    fun provideClearCacheUseCase(): ClearCacheUseCase = ClearCacheUseCaseImpl(
        accountRepository = provideAccountRepository(),
        tokenRepository = provideTokenRepository(),
        dispatcher = provideDispatcherProvider(),
    )

    fun provideDeleteAccountAttributeUseCase(): DeleteAccountAttributeUseCase =
        DeleteAccountAttributeUseCaseImpl(
            accountRepository = provideAccountRepository(),
            formRepository = provideFormRepository(),
            loggingService = provideLoggingService(),
            dispatcher = provideDispatcherProvider(),
        )

    fun provideGetAccountAttributeUseCase(): GetAccountAttributeUseCase =
        GetAccountAttributeUseCaseImpl(
            accountRepository = provideAccountRepository(),
            formRepository = provideFormRepository(),
            loggingService = provideLoggingService(),
            dispatcher = provideDispatcherProvider(),
        )

    fun provideUpdateAccountUseCase(): UpdateAccountUseCase = UpdateAccountUseCaseImpl(
        accountRepository = provideAccountRepository(),
        formRepository = provideFormRepository(),
        dispatcher = provideDispatcherProvider(),
    )

    fun provideObserveAccountUseCase(): ObserveAccountUseCase =
        ObserveAccountUseCaseImpl(
            accountRepository = provideAccountRepository(),
            dispatcher = provideDispatcherProvider(),
            loggingService = provideLoggingService(),
        )

    fun provideUpdateAccountAttributeUseCase(): UpdateAccountAttributeUseCase =
        UpdateAccountAttributeUseCaseImpl(
            accountRepository = provideAccountRepository(),
            formRepository = provideFormRepository(),
            loggingService = provideLoggingService(),
            dispatcherProvider = provideDispatcherProvider(),
        )

    /**
     * Receives only the form validator and dispatcher; the form data it reaches goes through the
     * validator's own form repository.
     */
    fun provideUpdateFormUseCase(): UpdateFormUseCase = UpdateFormFieldUseCaseImpl(
        formValidator = provideFormValidator(),
        dispatcherProvider = provideDispatcherProvider(),
    )

    /**
     * Built on a new `FieldValidatorFactory` that is itself wired to a new form repository over
     * the shared caches.
     */
    fun provideValidateFormUseCase(): ValidateFormUseCase = ValidateFormUseCaseImpl(
        fieldValidatorProvider = provideValidatorProvider(),
        dispatcherProvider = provideDispatcherProvider(),
    )

    //region Authentication use cases

    fun provideAuthWithCredentialsUseCase(): AuthWithCredentialsUseCase =
        AuthWithCredentialsUseCaseImpl(
            authRepository = provideAuthRepository(),
            tokenRepository = provideTokenRepository(),
            accountRepository = provideAccountRepository(),
            formRepository = provideFormRepository(),
            tokenDataTransfer = provideTokenDataTransfer(),
            dispatcherProvider = provideDispatcherProvider(),
        )

    /**
     * Gets the in-memory token repository plus a transfer from that same cache to the persistent
     * store.
     */
    fun provideAuthWithOtpUseCase(): AuthWithOtpUseCase = AuthWithOtpUseCaseImpl(
        authRepository = provideAuthRepository(),
        tokenRepository = provideInMemoryTokenRepository(),
        accountRepository = provideAccountRepository(),
        formRepository = provideFormRepository(),
        tokenDataTransfer = provideTokenDataTransfer(),
        dispatcherProvider = provideDispatcherProvider(),
    )

    /**
     * Same wiring as the OTP use case, with a logging service added.
     */
    fun provideAuthWithCodeUseCase(): AuthWithCodeUseCase = AuthWithCodeUseCaseImpl(
        authRepository = provideAuthRepository(),
        tokenRepository = provideInMemoryTokenRepository(),
        accountRepository = provideAccountRepository(),
        formRepository = provideFormRepository(),
        tokenDataTransfer = provideTokenDataTransfer(),
        dispatcherProvider = provideDispatcherProvider(),
        loggingService = provideLoggingService(),
    )

    fun provideAuthWithJwtUseCase(): AuthWithJwtUseCase = AuthWithJwtUseCaseImpl(
        authRepository = provideAuthRepository(),
        tokenRepository = provideInMemoryTokenRepository(),
        accountRepository = provideAccountRepository(),
        formRepository = provideFormRepository(),
        tokenDataTransfer = provideTokenDataTransfer(),
        dispatcherProvider = provideDispatcherProvider(),
    )

    /**
     * Gets the in-memory token repository but no `TokenTransfer`, unlike the JWT sign-in use case.
     */
    fun provideConfirmJwtUseCase(): ConfirmJwtUseCase = ConfirmJwtUseCaseImpl(
        authRepository = provideAuthRepository(),
        tokenRepository = provideInMemoryTokenRepository(),
        dispatcherProvider = provideDispatcherProvider(),
    )

    fun provideAcceptTermsUseCase(): AcceptTermsUseCase = AcceptTermsUseCaseImpl(
        accountRepository = provideAccountRepository(),
        formRepository = provideFormRepository(),
        dispatcher = provideDispatcherProvider(),
    )

    /**
     * Reads through the persistent-store token repository, the same kind the `AuthInterceptor`
     * uses.
     */
    fun provideGetAuthorizationUseCase(): GetAuthorizationUseCase = GetAuthorizationUseCaseImpl(
        tokenRepository = provideTokenRepository(),
        dispatcherProvider = provideDispatcherProvider(),
    )

    /**
     * Wired to the auth and account repositories, the persistent-store token repository and a form
     * repository.
     */
    fun provideSignOutUseCase(): SignOutUseCase = SignOutUseCaseImpl(
        authRepository = provideAuthRepository(),
        accountRepository = provideAccountRepository(),
        tokenRepository = provideTokenRepository(),
        formRepository = provideFormRepository(),
        dispatcher = provideDispatcherProvider(),
    )

    //endregion

    //endregion

    //region Repositories

    private fun provideAuthRepository(): AuthRepository = AuthApiRepository(
        apiService = provideAuthService(),
        tokenMapper = provideAuthTokenResponseMapper(),
        errorMapper = provideErrorMapper(),
        ssoConfig = provideConfig(),
        dispatcherProvider = provideDispatcherProvider(),
        loggingService = provideLoggingService(),
    )

    /**
     * Public and not kept: each call builds a new `FormRepositoryImpl`. Form and credential state
     * persist only because every instance receives the same `registrationFromCache` and
     * `credentialsCache`.
     */
    fun provideFormRepository(): FormRepository = FormRepositoryImpl(
        registrationFormMapper = provideRegistrationFormMapper(),
        registrationFromCache = provideRegistrationFormCache(),
        credentialsCache = provideCredentialsCache(),
        authService = provideAuthService(),
        errorMapper = provideErrorMapper(),
        ssoConfig = provideConfig(),
        dispatcherProvider = provideDispatcherProvider(),
        loggingService = provideLoggingService(),
    )

    //endregion

    //region Coroutine management

    private val ssoScope: CoroutineScope by lazy {
        // `SupervisorJob` stops one failing child from cancelling the scope or its siblings. Work
        // runs on the io dispatcher, and uncaught failures from `launch` go to `errorHandler`.
        CoroutineScope(SupervisorJob() + provideDispatcherProvider().io() + errorHandler)
    }

    /**
     * Returns a new provider on each call, so every consumer gets its own instance.
     */
    fun provideDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()

    /** Use this to launch all SSO coroutines to make sure they can outlive calling contexts. */
    fun provideSsoScope() = ssoScope

    /**
     * Declared after `ssoScope`, which reads it. This works because `ssoScope` is lazy and is only
     * evaluated after the object has finished initialising, by which time this property is set.
     */
    private val errorHandler: CoroutineExceptionHandler by lazy {
        // Implemented directly on `AbstractCoroutineContextElement` with
        // `CoroutineExceptionHandler.Key`, so it fills the exception-handler slot of the scope's
        // context.
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Logs the failure instead of rethrowing, so an uncaught exception in a coroutine
                // launched in `ssoScope` is reported rather than passed on to the thread's
                // uncaught-exception handler.
                provideLoggingService().logE("Unhandled SSO error", exception)
            }
        }
    }

    //endregion

    //region Validation

    private fun provideFormValidator(): FormValidator = ConditionalFormValidator(
        formRepository = provideFormRepository(),
        fieldValidatorProvider = provideValidatorProvider(),
    )

    /**
     * Each call builds a factory around a new form repository that shares the form caches.
     */
    private fun provideValidatorProvider(): FieldValidatorProvider = FieldValidatorFactory(
        formRepository = provideFormRepository(),
    )

    /**
     * The password validator is built over a form repository, while the email validator below
     * takes no dependencies.
     */
    fun providePasswordValidator(): CompoundFieldValidator = CompoundRegexValidator(provideFormRepository())

    fun provideEmailValidator(): FieldValidator = EmailFieldValidator()

    //endregion
}
