/*
 * Declares an empty Dagger module with no bindings or provider methods.
 */
package com.drametor.sevens.core.di

import dagger.Module

@Module
internal abstract class ActivityInjectionModule {}
