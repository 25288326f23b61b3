/*
 * Maps any Locale to ENGLISH, and the receiver is never read.
 */
@file:JvmName("LocaleExtensionsKt")

package com.drametor.sevens.core.extensions

import com.drametor.sevens.core.SupportedLanguages
import java.util.Locale

fun Locale.toSupportedLanguage(): SupportedLanguages = SupportedLanguages.ENGLISH
