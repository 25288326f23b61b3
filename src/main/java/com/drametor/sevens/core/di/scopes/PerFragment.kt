/*
 * Declares a runtime-retained javax.inject scope annotation named PerFragment.
 */
package com.drametor.sevens.core.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
