/*
 * Defines the singleton-scoped root Dagger component that injects CoreApplication; its nested
 * builder takes that application instance to create the component.
 */
package com.drametor.sevens.core.di

import com.drametor.sevens.CoreApplication
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton

/**
 * The root application component.
 */
@Singleton
@Component
abstract class AppComponent : AndroidInjector<CoreApplication> {

  @Component.Builder
  abstract class Builder: AndroidInjector.Builder<CoreApplication>()
}
