package com.drametor.sevens.core

/**
 * Store the supported languages for the app
 */
enum class SupportedLanguages(val code: String) {
    // List the language that the app support it.
    ENGLISH("en")
}
