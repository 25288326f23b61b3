/*
 * Declares an empty Dagger module that contributes no bindings at all.
 */
package com.drametor.sevens.core.di

import dagger.Module

@Module
internal abstract class FragmentInjectionModule {}
