/*
 * Fills the injectable fields of a BaseLandingFragment from five providers: the Android injector
 * it inherits from DaggerFragment, two header widgets and two entity mappers. A caller builds the
 * injector once through create and then calls injectMembers on each fragment instance. Each call
 * asks every provider for a value and hands it to the matching static setter. The static inject
 * methods are public, so the HomeFragment injector reuses them to fill the same inherited fields
 * without repeating the assignments.
 */
package com.drametor.sevens.home;

import com.pl.data.mappers.EventEntityMapper;
import com.pl.data.mappers.MatchesEntityMapper;
import com.drametor.sevens.widget.HomeHeaderNoEventWidget;
import com.drametor.sevens.widget.HomeHeaderWidget;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseLandingFragment_MembersInjector implements MembersInjector<BaseLandingFragment> {
  /**
   * Supplies the DispatchingAndroidInjector stored on the DaggerFragment superclass, which is set
   * before any field that BaseLandingFragment declares.
   */
  private Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private Provider<HomeHeaderWidget> homeHeaderWidgetProvider;

  private Provider<HomeHeaderNoEventWidget> homeHeaderNoEventWidgetProvider;

  private Provider<MatchesEntityMapper> matchesEntityMapperProvider;

  private Provider<EventEntityMapper> eventEntityMapperProvider;

  public BaseLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<HomeHeaderWidget> homeHeaderWidgetProvider,
      Provider<HomeHeaderNoEventWidget> homeHeaderNoEventWidgetProvider,
      Provider<MatchesEntityMapper> matchesEntityMapperProvider,
      Provider<EventEntityMapper> eventEntityMapperProvider) {
    this.androidInjector = androidInjector;
    this.homeHeaderWidgetProvider = homeHeaderWidgetProvider;
    this.homeHeaderNoEventWidgetProvider = homeHeaderNoEventWidgetProvider;
    this.matchesEntityMapperProvider = matchesEntityMapperProvider;
    this.eventEntityMapperProvider = eventEntityMapperProvider;
  }

  public static MembersInjector<BaseLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<HomeHeaderWidget> homeHeaderWidgetProvider,
      Provider<HomeHeaderNoEventWidget> homeHeaderNoEventWidgetProvider,
      Provider<MatchesEntityMapper> matchesEntityMapperProvider,
      Provider<EventEntityMapper> eventEntityMapperProvider) {
    return new BaseLandingFragment_MembersInjector(androidInjector, homeHeaderWidgetProvider,
        homeHeaderNoEventWidgetProvider, matchesEntityMapperProvider, eventEntityMapperProvider);
  }

  /**
   * Runs the five setters in a fixed order and asks each provider once per call, so each fragment
   * gets the values its bindings yield at injection time, not when this injector was built.
   */
  @Override
  public void injectMembers(BaseLandingFragment instance) {
    // The superclass field goes first, so the DaggerFragment part of the instance is filled before
    // the landing fragment's own widgets and mappers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectHomeHeaderWidget(instance, homeHeaderWidgetProvider.get());
    injectHomeHeaderNoEventWidget(instance, homeHeaderNoEventWidgetProvider.get());
    injectMatchesEntityMapper(instance, matchesEntityMapperProvider.get());
    injectEventEntityMapper(instance, eventEntityMapperProvider.get());
  }

  @InjectedFieldSignature("com.drametor.sevens.home.BaseLandingFragment.eventEntityMapper")
  public static void injectEventEntityMapper(BaseLandingFragment instance,
      EventEntityMapper eventEntityMapper) {
    instance.eventEntityMapper = eventEntityMapper;
  }

  @InjectedFieldSignature("com.drametor.sevens.home.BaseLandingFragment.matchesEntityMapper")
  public static void injectMatchesEntityMapper(BaseLandingFragment instance,
      MatchesEntityMapper matchesEntityMapper) {
    instance.matchesEntityMapper = matchesEntityMapper;
  }

  /**
   * Stores the header widget in the fragment's widgetHeader field, which must stay non-private and
   * in this package for this direct assignment to compile.
   */
  @InjectedFieldSignature("com.drametor.sevens.home.BaseLandingFragment.homeHeaderWidget")
  public static void injectHomeHeaderWidget(BaseLandingFragment instance,
      HomeHeaderWidget homeHeaderWidget) {
    instance.widgetHeader = homeHeaderWidget;
  }

  /**
   * Follows the same pattern as the header setter and writes to widgetNoEventHeader;
   * HomeFragment's injector calls it as well.
   */
  @InjectedFieldSignature("com.drametor.sevens.home.BaseLandingFragment.homeHeaderNoEventWidget")
  public static void injectHomeHeaderNoEventWidget(BaseLandingFragment instance,
      HomeHeaderNoEventWidget homeHeaderNoEventWidget) {
    instance.widgetNoEventHeader = homeHeaderNoEventWidget;
  }
}
