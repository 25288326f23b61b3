/*
 * Base for the sign-in mappers; AccountResponseMapper maps a nullable AccountResponse to an
 * Account.
 */
package com.pl.library.sso.core.mapping;

import org.jetbrains.annotations.Nullable;

/**
 * Converts a nullable source T into E; each subclass decides what a null input maps to.
 */
public abstract class Mapper<T, E> {
    public Mapper() {
    }

    public abstract E map(@Nullable T data);
}
