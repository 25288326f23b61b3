/*
 * Declares an empty Dagger module for the team step, with no bindings.
 */
package com.drametor.sevens.onboarding.team

import dagger.Module

@Module
abstract class OnboardingTeamModule
