/*
 * Fills every injectable field of a HomeFragment from ten providers: five it shares with
 * BaseLandingFragment and five of its own, which are a presenter plus the stats, standings,
 * predictor and sponsors widgets. injectMembers walks down the class hierarchy from the top. It
 * sets the DaggerFragment injector first, then the landing-fragment fields through
 * BaseLandingFragment_MembersInjector's static setters, then HomeFragment's own fields. Each
 * provider is asked once per injectMembers call, and each static setter can also be called on its
 * own to set a single field.
 */
package com.drametor.sevens.home;

import com.pl.data.mappers.EventEntityMapper;
import com.pl.data.mappers.MatchesEntityMapper;
import com.drametor.sevens.sponsors.SponsorsWidget;
import com.drametor.sevens.standings.corewidget.HomeStandingsWidget;
import com.drametor.sevens.stats.corewidget.HomeStatsWidget;
import com.drametor.sevens.widget.HomeHeaderNoEventWidget;
import com.drametor.sevens.widget.HomeHeaderWidget;
import com.drametor.sevens.widget.PredictorWidget;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * The first five providers mirror those of BaseLandingFragment_MembersInjector and must be kept
   * in step with its constructor and setters when the inherited fields change.
   */
  private Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private Provider<HomeHeaderWidget> homeHeaderWidgetProvider;

  private Provider<HomeHeaderNoEventWidget> homeHeaderNoEventWidgetProvider;

  private Provider<MatchesEntityMapper> matchesEntityMapperProvider;

  private Provider<EventEntityMapper> eventEntityMapperProvider;

  /**
   * Provides the fragment's presenter field, typed by the HomeContract.Presenter interface, so any
   * implementation bound to that interface can be injected.
   */
  private Provider<HomeContract.Presenter> presenterProvider;

  private Provider<HomeStatsWidget> homeStatsWidgetProvider;

  private Provider<HomeStandingsWidget> homeStandingsWidgetProvider;

  private Provider<PredictorWidget> predictorWidgetProvider;

  private Provider<SponsorsWidget> sponsorsWidgetProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<HomeHeaderWidget> homeHeaderWidgetProvider,
      Provider<HomeHeaderNoEventWidget> homeHeaderNoEventWidgetProvider,
      Provider<MatchesEntityMapper> matchesEntityMapperProvider,
      Provider<EventEntityMapper> eventEntityMapperProvider,
      Provider<HomeContract.Presenter> presenterProvider,
      Provider<HomeStatsWidget> homeStatsWidgetProvider,
      Provider<HomeStandingsWidget> homeStandingsWidgetProvider,
      Provider<PredictorWidget> predictorWidgetProvider,
      Provider<SponsorsWidget> sponsorsWidgetProvider) {
    this.androidInjector = androidInjector;
    this.homeHeaderWidgetProvider = homeHeaderWidgetProvider;
    this.homeHeaderNoEventWidgetProvider = homeHeaderNoEventWidgetProvider;
    this.matchesEntityMapperProvider = matchesEntityMapperProvider;
    this.eventEntityMapperProvider = eventEntityMapperProvider;
    this.presenterProvider = presenterProvider;
    this.homeStatsWidgetProvider = homeStatsWidgetProvider;
    this.homeStandingsWidgetProvider = homeStandingsWidgetProvider;
    this.predictorWidgetProvider = predictorWidgetProvider;
    this.sponsorsWidgetProvider = sponsorsWidgetProvider;
  }

  /**
   * Creates the injector for HomeFragment; callers pass the same five inherited providers a
   * BaseLandingFragment injector takes, followed by the five HomeFragment ones.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<HomeHeaderWidget> homeHeaderWidgetProvider,
      Provider<HomeHeaderNoEventWidget> homeHeaderNoEventWidgetProvider,
      Provider<MatchesEntityMapper> matchesEntityMapperProvider,
      Provider<EventEntityMapper> eventEntityMapperProvider,
      Provider<HomeContract.Presenter> presenterProvider,
      Provider<HomeStatsWidget> homeStatsWidgetProvider,
      Provider<HomeStandingsWidget> homeStandingsWidgetProvider,
      Provider<PredictorWidget> predictorWidgetProvider,
      Provider<SponsorsWidget> sponsorsWidgetProvider) {
    return new HomeFragment_MembersInjector(androidInjector, homeHeaderWidgetProvider,
        homeHeaderNoEventWidgetProvider, matchesEntityMapperProvider, eventEntityMapperProvider,
        presenterProvider, homeStatsWidgetProvider, homeStandingsWidgetProvider,
        predictorWidgetProvider, sponsorsWidgetProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Superclass fields are set first, DaggerFragment's and then BaseLandingFragment's, using that
    // class's setters, so the inherited widgetHeader, widgetNoEventHeader and mapper fields are
    // assigned exactly as for a plain BaseLandingFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseLandingFragment_MembersInjector.injectHomeHeaderWidget(instance, homeHeaderWidgetProvider.get());
    BaseLandingFragment_MembersInjector.injectHomeHeaderNoEventWidget(instance, homeHeaderNoEventWidgetProvider.get());
    BaseLandingFragment_MembersInjector.injectMatchesEntityMapper(instance, matchesEntityMapperProvider.get());
    BaseLandingFragment_MembersInjector.injectEventEntityMapper(instance, eventEntityMapperProvider.get());
    // HomeFragment's own fields follow, presenter first. None of these setters reads another
    // field, so this order only decides when each provider is asked.
    injectPresenter(instance, presenterProvider.get());
    injectHomeStatsWidget(instance, homeStatsWidgetProvider.get());
    injectHomeStandingsWidget(instance, homeStandingsWidgetProvider.get());
    injectPredictorWidget(instance, predictorWidgetProvider.get());
    injectSponsorsWidget(instance, sponsorsWidgetProvider.get());
  }

  @InjectedFieldSignature("com.drametor.sevens.home.HomeFragment.predictorWidget")
  public static void injectPredictorWidget(HomeFragment instance, PredictorWidget predictorWidget) {
    instance.predictorWidget = predictorWidget;
  }

  @InjectedFieldSignature("com.drametor.sevens.home.HomeFragment.presenter")
  public static void injectPresenter(HomeFragment instance, HomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.drametor.sevens.home.HomeFragment.sponsorsWidget")
  public static void injectSponsorsWidget(HomeFragment instance, SponsorsWidget sponsorsWidget) {
    // Writes to the fragment's sponsorWidget field, which is the name to use when reading the
    // sponsors widget inside HomeFragment.
    instance.sponsorWidget = sponsorsWidget;
  }

  @InjectedFieldSignature("com.drametor.sevens.home.HomeFragment.standingsWidget")
  public static void injectHomeStandingsWidget(HomeFragment instance,
      HomeStandingsWidget homeStandingsWidget) {
    // Writes the HomeStandingsWidget into the fragment's standingsWidget field.
    instance.standingsWidget = homeStandingsWidget;
  }

  @InjectedFieldSignature("com.drametor.sevens.home.HomeFragment.statsWidget")
  public static void injectHomeStatsWidget(HomeFragment instance, HomeStatsWidget homeStatsWidget) {
    instance.statsWidget = homeStatsWidget;
  }
}
