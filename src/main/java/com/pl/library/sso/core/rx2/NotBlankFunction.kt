/*
 * RxJava mapper that yields true when a string contains non-whitespace characters.
 */
package com.pl.library.sso.core.rx2

import io.reactivex.functions.Function

internal class NotBlankFunction : Function<String, Boolean> {

    override fun apply(it: String) = !it.isBlank()
}
