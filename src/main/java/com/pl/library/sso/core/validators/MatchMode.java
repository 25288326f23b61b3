/*
 * Two-value mode enum with the constants MATCH and FIND.
 */
package com.pl.library.sso.core.validators;

public enum MatchMode {
    MATCH,
    FIND
}
