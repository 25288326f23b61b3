/*
 * Provides the application Context taken from CoreApplication, and from that Context one
 * SharedPreferences instance per component, opened as a private preferences file.
 */
package com.drametor.sevens.core.di

import android.content.Context
import android.content.SharedPreferences
import com.drametor.sevens.CoreApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule() {

  @Provides
  fun provideApplicationContext(application: CoreApplication): Context {
    return application.applicationContext
  }

  @Provides
  @Singleton
  fun provideSharedPreferences(context: Context): SharedPreferences {
    return context.getSharedPreferences("sevens_prefs_name", Context.MODE_PRIVATE)
  }
}
