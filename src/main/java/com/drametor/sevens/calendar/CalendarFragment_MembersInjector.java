/*
 * Dagger members injector that fills the injected fields of an already created CalendarFragment.
 * It keeps one provider per dependency, and injectMembers asks each provider for a value on every
 * call: first the inherited Android injector through the DaggerFragment injector, then the
 * presenter, then the adapter. The static inject methods write a field directly, so they can also
 * be used on their own to set one dependency.
 */
package com.drametor.sevens.calendar;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<CalendarContract.Presenter> presenterProvider;

  private Provider<CalendarAdapter> adapterProvider;

  public CalendarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CalendarContract.Presenter> presenterProvider,
      Provider<CalendarAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CalendarContract.Presenter> presenterProvider,
      Provider<CalendarAdapter> adapterProvider) {
    return new CalendarFragment_MembersInjector(androidInjectorProvider, presenterProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The inherited DaggerFragment field is set first, followed by this fragment's own presenter
    // and adapter fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.drametor.sevens.calendar.CalendarFragment.presenter")
  public static void injectPresenter(CalendarFragment instance,
      CalendarContract.Presenter presenter) {
    // Plain field write, so the presenter field must be visible from this package and is replaced
    // on every injection.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.drametor.sevens.calendar.CalendarFragment.adapter")
  public static void injectAdapter(CalendarFragment instance, CalendarAdapter adapter) {
    // Same direct write for the adapter, which lands in the calendarAdapter field.
    instance.calendarAdapter = adapter;
  }
}
