package com.pl.data.models

import java.util.Locale

object AppConfig {
    val language: String by lazy { locale.language }
    /**
     * Both values are lazy, so the locale is fixed on first access and later changes to the device
     * default are ignored.
     */
    val locale: Locale by lazy { findLanguage() }
    private val acceptableLocales = listOf(Locale.ENGLISH)

    // Uses the device language if it is supported, otherwise English.
    private fun findLanguage(): Locale {
        val defaultLocale = Locale.getDefault().language
        val foundLocale = acceptableLocales.find { it.language == defaultLocale }
        return foundLocale ?: Locale.ENGLISH
    }
}
