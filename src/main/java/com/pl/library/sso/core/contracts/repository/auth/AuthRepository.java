package com.pl.library.sso.core.contracts.repository.auth;

import com.pl.library.sso.core.data.network.dtos.ResendResetCredentialsEmailBody;
import com.pl.library.sso.core.data.network.dtos.ResendVerifyEmailBody;
import com.pl.library.sso.core.domain.entities.AuthToken;
import com.pl.library.sso.core.domain.entities.SsoResult;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending authentication operations; every result is wrapped in SsoResult and Object returns
 * may be the suspension marker.
 */
public interface AuthRepository {

    @Nullable
    Object registerAccount(@NotNull String username,
                           @NotNull String password,
                           @NotNull String firstName,
                           @NotNull String lastName,
                           @NotNull String email,
                           @NotNull Map<String, String> attributes,
                           @NotNull Continuation<? super SsoResult<Unit>> continuation);

    @Nullable
    Object authenticateWithToken(@NotNull String token, @NotNull Continuation<? super SsoResult<AuthToken>> continuation);

    @Nullable
    Object deleteSession(@NotNull String refreshToken, @NotNull Continuation<? super SsoResult<Unit>> continuation);
    @Nullable
    Object refreshToken(@NotNull String refreshToken, @NotNull String clientId, @NotNull String clientSecret, @NotNull Continuation<? super SsoResult<AuthToken>> continuation);

    @Nullable
    Object resetCredentials(@NotNull String identifier, @NotNull String password, @NotNull String tokenKey, @NotNull Continuation<? super SsoResult<Unit>> continuation);

    @Nullable
    Object resendResetCredentialsEmail(@NotNull ResendResetCredentialsEmailBody resendResetCredentialsEmailDTO, @NotNull Continuation<? super SsoResult<Unit>> continuation);

    @Nullable
    Object resendVerifyEmail(@NotNull ResendVerifyEmailBody verifyEmailDTO, @NotNull Continuation<? super SsoResult<Unit>> continuation);

    /**
     * The otp argument may be null; callers going through DefaultImpls with mask bit 4 set always
     * pass null here.
     */
    @Nullable
    Object authenticateWithCredentials(@NotNull String identifier, @NotNull String password, @Nullable String otp, @NotNull Continuation<? super SsoResult<AuthToken>> continuation);
    @Nullable
    Object retryVerifyEmail(@NotNull ResendVerifyEmailBody verifyEmailDTO, @NotNull Continuation<? super SsoResult<Unit>> continuation);

    /**
     * Default-argument bridge for callers that omit parameters of authenticateWithCredentials.
     */
    final class DefaultImpls {
        // Bit 4 of the mask means the otp argument was omitted and defaults to null
        public static Object authenticateWithCredentials$default(AuthRepository repository, String identifier, String password, String otp, Continuation continuation, int mask, Object handler) {
            // A non-null handler marks a super call with defaults, which this bridge rejects
            // rather than dispatching.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: authenticateWithCredentials");
            }
            // Example: mask 4 drops any given otp and passes null; mask 0 forwards otp unchanged.
            return repository.authenticateWithCredentials(identifier, password, (mask & 4) != 0 ? null : otp, continuation);
        }
    }
}
