/*
 * Runtime-retained injection qualifier that separates two bindings of the same type.
 */
package com.pl.data.di.qualifiers

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Remote
