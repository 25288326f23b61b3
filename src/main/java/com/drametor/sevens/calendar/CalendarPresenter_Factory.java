/*
 * Dagger factory that builds a CalendarPresenter from a view and a GetEventsUseCase. get() pulls
 * both from their providers and passes them to newInstance, so each call yields a new presenter.
 * create only wraps the two providers into a factory and builds nothing yet.
 */
package com.drametor.sevens.calendar;

import com.pl.domain.usecases.GetEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private final Provider<CalendarContract.View> viewProvider;

  private final Provider<GetEventsUseCase> getEventsUseCaseProvider;

  public CalendarPresenter_Factory(Provider<CalendarContract.View> viewProvider,
      Provider<GetEventsUseCase> getEventsUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.getEventsUseCaseProvider = getEventsUseCaseProvider;
  }

  @Override
  public CalendarPresenter get() {
    // Providers are read in constructor argument order: the view first, then the use case.
    return newInstance(viewProvider.get(), getEventsUseCaseProvider.get());
  }

  public static CalendarPresenter_Factory create(Provider<CalendarContract.View> viewProvider,
      Provider<GetEventsUseCase> getEventsUseCaseProvider) {
    return new CalendarPresenter_Factory(viewProvider, getEventsUseCaseProvider);
  }

  public static CalendarPresenter newInstance(CalendarContract.View view,
      GetEventsUseCase getEventsUseCase) {
    return new CalendarPresenter(view, getEventsUseCase);
  }
}
