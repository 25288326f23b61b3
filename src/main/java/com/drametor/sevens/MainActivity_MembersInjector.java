/*
 * Fills a MainActivity's injected fields: injectMembers asks each provider for a value. It assigns
 * the android injector through the base activity's injector first, then the authTrackingService
 * field.
 */
package com.drametor.sevens;

import com.drametor.sevens.sso.AuthTrackingService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<AuthTrackingService> authTrackingServiceProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthTrackingService> authTrackingServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authTrackingServiceProvider = authTrackingServiceProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The subclass field comes after the base class's, the same order as the class hierarchy.
    injectAuthTrackingService(instance, authTrackingServiceProvider.get());
  }

  /**
   * Static so other code can assign this one field; it writes the field directly, so the field
   * must stay visible from this package.
   */
  @InjectedFieldSignature("com.drametor.sevens.MainActivity.authTrackingService")
  public static void injectAuthTrackingService(MainActivity instance,
      AuthTrackingService authTrackingService) {
    instance.authTrackingService = authTrackingService;
  }
}
