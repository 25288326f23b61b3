package com.drametor.sevens.core.extensions

import com.google.gson.reflect.TypeToken

// Gson type for a reified generic type parameter
inline fun <reified T> genericType() = object: TypeToken<T>() {}.type
