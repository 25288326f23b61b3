/*
 * Declares an empty Dagger module for onboarding data, with no bindings.
 */
package com.drametor.sevens.onboarding.di

import dagger.Module

@Module
abstract class OnboardingDataModule
