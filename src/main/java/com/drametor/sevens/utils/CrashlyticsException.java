/*
 * Checked exception visible only in this package, with no message or cause.
 */
package com.drametor.sevens.utils;

class CrashlyticsException extends Exception {

    CrashlyticsException() {
    }
}
