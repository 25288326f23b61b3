/*
 * Builds the app's object graph with Dagger. Builder.build() passes the CoreApplication and four
 * new modules to the constructor, which stores the two modules needed later and runs initialize().
 * initialize() links provider chains from SharedPreferences, and from the OkHttp, Gson and
 * Retrofit stack, through remote data stores to repositories for standings, matches, events,
 * player stats, team stats, videos and news. Most of those links are wrapped in DoubleCheck, so
 * each such value is created on first use and then reused for the life of the component.
 * inject(CoreApplication) gives the application a DispatchingAndroidInjector whose map ties 16
 * fragment classes and 11 activity classes to providers of per-screen subcomponent factories. When
 * a screen is injected, a fresh subcomponent holds that screen as its contract View, builds any
 * presenter and use cases from the component's shared transformers and repositories, and writes
 * them, together with a child dispatcher, into the screen's fields.
 */
package com.drametor.sevens.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.pl.data.datastores.EventsDataStore;
import com.pl.data.datastores.EventsRemoteDataStore;
import com.pl.data.datastores.EventsRemoteDataStore_Factory;
import com.pl.data.datastores.MatchesDataStore;
import com.pl.data.datastores.MatchesRemoteDataStore;
import com.pl.data.datastores.MatchesRemoteDataStore_Factory;
import com.pl.data.datastores.NewsDataStore;
import com.pl.data.datastores.NewsRemoteDataStore;
import com.pl.data.datastores.NewsRemoteDataStore_Factory;
import com.pl.data.datastores.PlayerStatsDataStore;
import com.pl.data.datastores.PlayerStatsRemoteDataStore;
import com.pl.data.datastores.PlayerStatsRemoteDataStore_Factory;
import com.pl.data.datastores.TeamStandingsDataStore;
import com.pl.data.datastores.TeamStandingsRemoteDataStore;
import com.pl.data.datastores.TeamStandingsRemoteDataStore_Factory;
import com.pl.data.datastores.TeamStatsDataStore;
import com.pl.data.datastores.TeamStatsRemoteDataStore;
import com.pl.data.datastores.TeamStatsRemoteDataStore_Factory;
import com.pl.data.datastores.VideosDataStore;
import com.pl.data.datastores.VideosRemoteDataStore;
import com.pl.data.datastores.VideosRemoteDataStore_Factory;
import com.pl.data.deserializer.LiveBlogItemDeserializer;
import com.pl.data.deserializer.LiveBlogItemDeserializer_Factory;
import com.pl.data.deserializer.LiveBlogRootDeserializer;
import com.pl.data.deserializer.LiveBlogRootDeserializer_Factory;
import com.pl.data.mappers.DateTimeMapper_Factory;
import com.pl.data.mappers.EventDateTimeMapper;
import com.pl.data.mappers.EventDateTimeMapper_Factory;
import com.pl.data.mappers.EventEntityMapper;
import com.pl.data.mappers.EventEntityMapper_Factory;
import com.pl.data.mappers.MatchStatusEntityMapper;
import com.pl.data.mappers.MatchStatusEntityMapper_Factory;
import com.pl.data.mappers.MatchesEntityMapper;
import com.pl.data.mappers.MatchesEntityMapper_Factory;
import com.pl.data.mappers.NewsEntityMapper;
import com.pl.data.mappers.NewsEntityMapper_Factory;
import com.pl.data.mappers.PlayerStatEntityMapper;
import com.pl.data.mappers.PlayerStatEntityMapper_Factory;
import com.pl.data.mappers.PlayerStatsRootEntityMapper;
import com.pl.data.mappers.PlayerStatsRootEntityMapper_Factory;
import com.pl.data.mappers.TagValueMapper;
import com.pl.data.mappers.TagValueMapper_Factory;
import com.pl.data.mappers.TeamStandingEntityMapper;
import com.pl.data.mappers.TeamStandingEntityMapper_Factory;
import com.pl.data.mappers.TeamStatEntityMapper;
import com.pl.data.mappers.TeamStatEntityMapper_Factory;
import com.pl.data.mappers.TeamStatsRootEntityMapper;
import com.pl.data.mappers.TeamStatsRootEntityMapper_Factory;
import com.pl.data.mappers.VideoEntityMapper;
import com.pl.data.mappers.VideoEntityMapper_Factory;
import com.pl.data.network.ApiService;
import com.pl.data.repositories.EventsRepositoryImpl;
import com.pl.data.repositories.EventsRepositoryImpl_Factory;
import com.pl.data.repositories.MatchesRepositoryImpl;
import com.pl.data.repositories.MatchesRepositoryImpl_Factory;
import com.pl.data.repositories.NewsRepositoryImpl;
import com.pl.data.repositories.NewsRepositoryImpl_Factory;
import com.pl.data.repositories.OnboardingRepositoryImpl;
import com.pl.data.repositories.OnboardingRepositoryImpl_Factory;
import com.pl.data.repositories.PlayerStatsRepositoryImpl;
import com.pl.data.repositories.PlayerStatsRepositoryImpl_Factory;
import com.pl.data.repositories.TeamStandingsRepositoryImpl;
import com.pl.data.repositories.TeamStandingsRepositoryImpl_Factory;
import com.pl.data.repositories.TeamStatsRepositoryImpl;
import com.pl.data.repositories.TeamStatsRepositoryImpl_Factory;
import com.pl.data.repositories.VideosRepositoryImpl;
import com.pl.data.repositories.VideosRepositoryImpl_Factory;
import com.pl.domain.common.Transformer;
import com.pl.domain.entities.EventEntity;
import com.pl.domain.entities.MatchEntity;
import com.pl.domain.entities.NewsEntity;
import com.pl.domain.entities.PlayerStatsRootEntity;
import com.pl.domain.entities.TeamStandingEntity;
import com.pl.domain.entities.TeamStatsRootEntity;
import com.pl.domain.entities.VideoEntity;
import com.pl.domain.repositories.EventsRepository;
import com.pl.domain.repositories.MatchesRepository;
import com.pl.domain.repositories.NewsRepository;
import com.pl.domain.repositories.OnboardingRepository;
import com.pl.domain.repositories.PlayerStatsRepository;
import com.pl.domain.repositories.TeamStandingsRepository;
import com.pl.domain.repositories.TeamStatsRepository;
import com.pl.domain.repositories.VideosRepository;
import com.pl.domain.usecases.GetEventUseCase;
import com.pl.domain.usecases.GetEventUseCase_Factory;
import com.pl.domain.usecases.GetEventsUseCase;
import com.pl.domain.usecases.GetEventsUseCase_Factory;
import com.pl.domain.usecases.GetMatchUseCase;
import com.pl.domain.usecases.GetMatchUseCase_Factory;
import com.pl.domain.usecases.GetMatchesUseCase;
import com.pl.domain.usecases.GetMatchesUseCase_Factory;
import com.pl.domain.usecases.GetNewsUseCase;
import com.pl.domain.usecases.GetNewsUseCase_Factory;
import com.pl.domain.usecases.GetPlayerStatsUseCase;
import com.pl.domain.usecases.GetPlayerStatsUseCase_Factory;
import com.pl.domain.usecases.GetTeamStandingsUseCase;
import com.pl.domain.usecases.GetTeamStandingsUseCase_Factory;
import com.pl.domain.usecases.GetTeamStatsUseCase;
import com.pl.domain.usecases.GetTeamStatsUseCase_Factory;
import com.pl.domain.usecases.GetVideoUseCase;
import com.pl.domain.usecases.GetVideoUseCase_Factory;
import com.drametor.sevens.CoreApplication;
import com.drametor.sevens.MainActivity;
import com.drametor.sevens.MainActivity_MembersInjector;
import com.drametor.sevens.calendar.CalendarAdapter;
import com.drametor.sevens.calendar.CalendarContract;
import com.drametor.sevens.calendar.CalendarFragment;
import com.drametor.sevens.calendar.CalendarFragment_MembersInjector;
import com.drametor.sevens.calendar.CalendarPresenter;
import com.drametor.sevens.calendar.CalendarPresenter_Factory;
import com.drametor.sevens.core.AsyncTransformer_Factory;
import com.drametor.sevens.core.InfiniteScrollListener;
import com.drametor.sevens.home.BaseLandingFragment;
import com.drametor.sevens.home.BaseLandingFragment_MembersInjector;
import com.drametor.sevens.home.HomeContract;
import com.drametor.sevens.home.HomeFragment;
import com.drametor.sevens.home.HomeFragment_MembersInjector;
import com.drametor.sevens.home.HomePresenter;
import com.drametor.sevens.home.HomePresenter_Factory;
import com.drametor.sevens.matchcentre.MatchCentreActivity;
import com.drametor.sevens.matchcentre.MatchCentreActivity_MembersInjector;
import com.drametor.sevens.matchcentre.MatchCentreContract;
import com.drametor.sevens.matchcentre.MatchCentrePresenter;
import com.drametor.sevens.matchcentre.MatchCentrePresenter_Factory;
import com.drametor.sevens.matchcentre.matchdetail.MatchDetailActivity;
import com.drametor.sevens.matchcentre.matchdetail.MatchDetailActivity_MembersInjector;
import com.drametor.sevens.matchcentre.matchdetail.MatchDetailContract;
import com.drametor.sevens.matchcentre.matchdetail.MatchDetailPresenter;
import com.drametor.sevens.matchcentre.matchdetail.MatchDetailPresenter_Factory;
import com.drametor.sevens.matchcentre.matchdetail.matchinfo.MatchInfoFragment;
import com.drametor.sevens.matchcentre.matchdetail.matchinfo.MatchInfoFragment_MembersInjector;
import com.drametor.sevens.matchcentre.matchdetail.trytracker.TryTrackerContract;
import com.drametor.sevens.matchcentre.matchdetail.trytracker.TryTrackerFragment;
import com.drametor.sevens.matchcentre.matchdetail.trytracker.TryTrackerFragment_MembersInjector;
import com.drametor.sevens.matchcentre.matchdetail.trytracker.TryTrackerPresenter;
import com.drametor.sevens.matchcentre.matchdetail.trytracker.TryTrackerPresenter_Factory;
import com.drametor.sevens.matchcentre.matchdetail.trytracker.di.TryTrackerModule_ProvideLinearLayoutManagerFactory;
import com.drametor.sevens.matchcentre.matchdetail.trytracker.list.TryTrackerAdapter;
import com.drametor.sevens.matchcentre.matchdetail.trytracker.list.TryTrackerDecoration;
import com.drametor.sevens.matchcentre.matchlist.MatchListFragment;
import com.drametor.sevens.matchcentre.matchlist.MatchListFragment_MembersInjector;
import com.drametor.sevens.matchcentre.matchlist.MatchesListAdapter;
import com.drametor.sevens.more.MoreFragment;
import com.drametor.sevens.more.MoreFragment_MembersInjector;
import com.drametor.sevens.news.NewsListActivity;
import com.drametor.sevens.news.details.NewsDetailsActivity;
import com.drametor.sevens.news.details.NewsDetailsActivity_MembersInjector;
import com.drametor.sevens.news.details.NewsDetailsContract;
import com.drametor.sevens.news.details.NewsDetailsPresenter;
import com.drametor.sevens.news.details.NewsDetailsPresenter_Factory;
import com.drametor.sevens.onboarding.OnboardingActivity;
import com.drametor.sevens.onboarding.OnboardingActivity_MembersInjector;
import com.drametor.sevens.onboarding.league.OnboardingLeagueFragment;
import com.drametor.sevens.onboarding.league.OnboardingLeagueFragment_MembersInjector;
import com.drametor.sevens.onboarding.signup.OnboardingSignUpFragment;
import com.drametor.sevens.onboarding.signup.OnboardingSignUpFragment_MembersInjector;
import com.drametor.sevens.onboarding.team.OnboardingTeamContract;
import com.drametor.sevens.onboarding.team.OnboardingTeamFragment;
import com.drametor.sevens.onboarding.team.OnboardingTeamFragment_MembersInjector;
import com.drametor.sevens.onboarding.team.OnboardingTeamPresenter;
import com.drametor.sevens.onboarding.team.OnboardingTeamPresenter_Factory;
import com.drametor.sevens.onboarding.welcome.OnboardingWelcomeFragment;
import com.drametor.sevens.onboarding.welcome.OnboardingWelcomeFragment_MembersInjector;
import com.drametor.sevens.settings.SettingsActivity;
import com.drametor.sevens.splash.SplashActivity;
import com.drametor.sevens.splash.SplashActivity_MembersInjector;
import com.drametor.sevens.sponsors.SponsorsWidget;
import com.drametor.sevens.sso.AuthTrackingService;
import com.drametor.sevens.sso.SsoModule;
import com.drametor.sevens.sso.SsoModule_ProvideAccountManagerFactory;
import com.drametor.sevens.sso.SsoModule_ProvideAuthTrackingServiceFactory;
import com.drametor.sevens.standings.StandingsAdapter;
import com.drametor.sevens.standings.StandingsContract;
import com.drametor.sevens.standings.StandingsFragment;
import com.drametor.sevens.standings.StandingsFragment_MembersInjector;
import com.drametor.sevens.standings.StandingsPresenter;
import com.drametor.sevens.standings.StandingsPresenter_Factory;
import com.drametor.sevens.standings.corewidget.HomeStandingsWidget;
import com.drametor.sevens.stats.BaseTopStatsFragment;
import com.drametor.sevens.stats.StatsListActivity;
import com.drametor.sevens.stats.TopPlayerStatsFragment;
import com.drametor.sevens.stats.TopPlayerStatsFragment_MembersInjector;
import com.drametor.sevens.stats.TopTeamStatsFragment;
import com.drametor.sevens.stats.TopTeamStatsFragment_MembersInjector;
import com.drametor.sevens.stats.corewidget.HomeStatsWidget;
import com.drametor.sevens.stats.corewidget.HomeStatsWidget_Factory;
import com.drametor.sevens.video.brightcove.VideoPlayerActivity;
import com.drametor.sevens.video.brightcove.VideoPlayerActivity_MembersInjector;
import com.drametor.sevens.video.brightcove.VideoPlayerContract;
import com.drametor.sevens.video.brightcove.VideoPlayerPresenter;
import com.drametor.sevens.video.brightcove.VideoPlayerPresenter_Factory;
import com.drametor.sevens.video.list.VideoListActivity;
import com.drametor.sevens.video.list.VideoListActivity_MembersInjector;
import com.drametor.sevens.video.list.VideoListContract;
import com.drametor.sevens.video.list.VideoListPresenter;
import com.drametor.sevens.video.list.VideosContract;
import com.drametor.sevens.video.list.VideosFragment;
import com.drametor.sevens.video.list.VideosFragment_MembersInjector;
import com.drametor.sevens.video.list.VideosPresenter;
import com.drametor.sevens.widget.HomeHeaderNoEventWidget;
import com.drametor.sevens.widget.HomeHeaderWidget;
import com.drametor.sevens.widget.PredictorWidget;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collection;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The raw (Provider) casts in initialize() and in the subcomponents let a provider of a concrete
 * class stand in for a provider of its interface or of a factory type; the suppressed "unchecked"
 * and "rawtypes" warnings cover those casts. Generics are erased, so a mismatched cast still
 * compiles and only shows up as a ClassCastException where the provided value is used.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent extends AppComponent {
  // Holds this component so the anonymous Provider classes in initialize() can pass it to
  // subcomponent factories; inside those classes a bare this would mean the Provider itself. Field
  // initializers run before the constructor body, so self is already set when initialize() creates
  // those classes.
  private final DaggerAppComponent self = this;

  // Each of the 27 subcomponent factory provider fields is assigned in initialize() and read only
  // by getMapOfClassOfAndProviderOfFactoryOf(), which keys it by the fragment or activity class it
  // serves. The first 16 fields serve fragments, and the 11 starting at
  // splashActivitySubcomponentFactoryProvider serve activities. Adding a screen means adding a
  // field here, an assignment in initialize(), and a map entry, and raising the map's expected
  // size.
  private Provider<FragmentInjectionModule_ProvideOnBoardingWelcomeFragment.OnboardingWelcomeFragmentSubcomponent.Factory> onboardingWelcomeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideOnBoardingSignUpFragment.OnboardingSignUpFragmentSubcomponent.Factory> onboardingSignUpFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideOnBoardingLeagueFragment.OnboardingLeagueFragmentSubcomponent.Factory> onboardingLeagueFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideOnBoardingTeamFragment.OnboardingTeamFragmentSubcomponent.Factory> onboardingTeamFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideVideosFragment.VideosFragmentSubcomponent.Factory> videosFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideTryTrackerFragment.TryTrackerFragmentSubcomponent.Factory> tryTrackerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideMatchInfoFragment.MatchInfoFragmentSubcomponent.Factory> matchInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideMatchListFragment.MatchListFragmentSubcomponent.Factory> matchListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideStandingsFragment.StandingsFragmentSubcomponent.Factory> standingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideMoreFragment.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideBaseTopStatsFragment.BaseTopStatsFragmentSubcomponent.Factory> baseTopStatsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideTopPlayerStatsFragment.TopPlayerStatsFragmentSubcomponent.Factory> topPlayerStatsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideTopTeamStatsFragment.TopTeamStatsFragmentSubcomponent.Factory> topTeamStatsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideBaseLandingFragment.BaseLandingFragmentSubcomponent.Factory> baseLandingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentInjectionModule_ProvideCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

  // Activity factories start here. Their subcomponents set the screen's injector through
  // DaggerAppCompatActivity_MembersInjector, where the fragment subcomponents use
  // DaggerFragment_MembersInjector.
  private Provider<ActivityInjectionModule_ProvideSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityInjectionModule_ProvideOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityInjectionModule_ProvideMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityInjectionModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityInjectionModule_ProvideMatchDetailActivity.MatchDetailActivitySubcomponent.Factory> matchDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityInjectionModule_ProvideMatchCentreActivity.MatchCentreActivitySubcomponent.Factory> matchCentreActivitySubcomponentFactoryProvider;

  private Provider<ActivityInjectionModule_ProvideVideoListActivity.VideoListActivitySubcomponent.Factory> videoListActivitySubcomponentFactoryProvider;

  private Provider<ActivityInjectionModule_ProvideNewsListActivity.NewsListActivitySubcomponent.Factory> newsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityInjectionModule_ProvideNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory> newsDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityInjectionModule_ProvideStatsListActivity.StatsListActivitySubcomponent.Factory> statsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityInjectionModule_ProvideVideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory> videoPlayerActivitySubcomponentFactoryProvider;

  // Wraps the seeded CoreApplication and is the root of the context, SharedPreferences and
  // onboarding repository chain.
  private Provider<CoreApplication> applicationProvider;

  // Not wrapped in DoubleCheck, so every get() calls AppModule's context method again. It is read
  // by the SharedPreferences provider, which caches its own result, and by the layout-manager
  // provider of each TryTracker subcomponent.
  private Provider<Context> contextProvider;

  // One SharedPreferences per component; its only reader is the onboarding repository factory.
  private Provider<SharedPreferences> bindSharedPrefsProvider;

  private Provider<OnboardingRepositoryImpl> onboardingRepositoryImplProvider;

  // The single OnboardingRepository shared by the splash and onboarding activities, by the
  // welcome, sign-up and league fragments, and by the onboarding team presenter. Because it is a
  // DoubleCheck over onboardingRepositoryImplProvider, the impl factory runs at most once.
  private Provider<OnboardingRepository> bindOnboardingRepositoryProvider;

  // Each Transformer field holds its own DoubleCheck over a separate AsyncTransformer_Factory.
  // That gives nine distinct transformer instances, one per element type, each created on first
  // use and then shared by every use case that asks for that type.
  private Provider<Transformer<Collection<MatchEntity>>> provideMatchesListTransformerProvider;

  private Provider<Transformer<Collection<TeamStandingEntity>>> provideTeamStandingsTransformerProvider;

  // The logging interceptor and the OkHttpClient are each built once. The client provider reads
  // the interceptor provider, so the interceptor is created when the client is first requested.
  private Provider<HttpLoggingInterceptor> provideOkHttpLoggingProvider;

  private Provider<OkHttpClient> provideApiClientProvider;

  // Call adapter factory given to Retrofit together with the client and the Gson converter.
  private Provider<CallAdapter.Factory> provideRxCallAdapterProvider;

  // The player-stat mappers are component-wide singletons. The root mapper wraps the single
  // PlayerStatEntityMapper and is shared by both live-blog deserializers, the player stats data
  // store and TopPlayerStatsFragment.
  private Provider<PlayerStatEntityMapper> playerStatEntityMapperProvider;

  private Provider<PlayerStatsRootEntityMapper> playerStatsRootEntityMapperProvider;

  // The two deserializer providers are unscoped, but their only reader is the cached Gson
  // provider, so each deserializer is built once, when Gson is.
  private Provider<LiveBlogRootDeserializer> liveBlogRootDeserializerProvider;

  private Provider<LiveBlogItemDeserializer> liveBlogItemDeserializerProvider;

  // One Gson per component, built by NetworkModule with both live-blog deserializers. The
  // converter factory made from it is cached as well.
  private Provider<Gson> provideGsonProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  // The single Retrofit instance, assembled from the client, call adapter and converter providers;
  // ApiService is created from it once.
  private Provider<Retrofit> connectionProvider;

  // The shared ApiService used by every remote data store. The Videos, TryTracker, MatchInfo and
  // VideoList screens also read it directly, bypassing the repositories.
  private Provider<ApiService> provideApiServiceProvider;

  // Each data feature follows the same chain: a cached entity mapper, an unscoped remote data
  // store factory, a DoubleCheck exposing it as the data store interface, an unscoped repository
  // impl factory, and a DoubleCheck exposing that as the repository interface. The unscoped
  // factories are read only through the DoubleCheck above them, so each data store and each
  // repository exists once per component.
  private Provider<TeamStandingEntityMapper> teamStandingEntityMapperProvider;

  private Provider<TeamStandingsRemoteDataStore> teamStandingsRemoteDataStoreProvider;

  private Provider<TeamStandingsDataStore> provideTeamStandingsDataStoreProvider;

  private Provider<TeamStandingsRepositoryImpl> teamStandingsRepositoryImplProvider;

  private Provider<TeamStandingsRepository> bindTeamStandingsRepositoryProvider;

  // Match status mapper, cached and fed only into the single MatchesEntityMapper.
  private Provider<MatchStatusEntityMapper> matchStatusEntityMapperProvider;

  // Cached, so MatchesRemoteDataStore, MatchListFragment, BaseLandingFragment and HomeFragment all
  // receive the same MatchesEntityMapper instance.
  private Provider<MatchesEntityMapper> matchesEntityMapperProvider;

  private Provider<MatchesRemoteDataStore> matchesRemoteDataStoreProvider;

  private Provider<MatchesDataStore> provideMatchesDataStoreProvider;

  private Provider<MatchesRepositoryImpl> matchesRepositoryImplProvider;

  private Provider<MatchesRepository> bindMatchesRepositoryProvider;

  private Provider<Transformer<Collection<EventEntity>>> provideEventsListTransformerProvider;

  // Unlike the other mappers, this one is not cached, and each get() builds a new
  // EventEntityMapper with a new EventDateTimeMapper. Its only reader is
  // eventsRemoteDataStoreProvider, whose result is cached. Screens that need an event mapper get a
  // separate, fresh one from getEventEntityMapper().
  private Provider<EventEntityMapper> eventEntityMapperProvider;

  private Provider<EventsRemoteDataStore> eventsRemoteDataStoreProvider;

  private Provider<EventsDataStore> provideEventsDataStoreProvider;

  private Provider<EventsRepositoryImpl> eventsRepositoryImplProvider;

  private Provider<EventsRepository> bindEventsRepositoryProvider;

  // The team-stat mappers follow the player-stat pair: the root mapper wraps the single
  // TeamStatEntityMapper and is shared by the team stats data store and TopTeamStatsFragment.
  private Provider<TeamStatEntityMapper> teamStatEntityMapperProvider;

  private Provider<TeamStatsRootEntityMapper> teamStatsRootEntityMapperProvider;

  private Provider<Transformer<PlayerStatsRootEntity>> providePlayerStatsTransformerProvider;

  private Provider<PlayerStatsRemoteDataStore> playerStatsRemoteDataStoreProvider;

  private Provider<PlayerStatsDataStore> providePlayerStatsDataStoreProvider;

  private Provider<PlayerStatsRepositoryImpl> playerStatsRepositoryImplProvider;

  private Provider<PlayerStatsRepository> bindPlayerStatsRepositoryProvider;

  private Provider<Transformer<TeamStatsRootEntity>> provideTeamStatsTransformerProvider;

  private Provider<TeamStatsRemoteDataStore> teamStatsRemoteDataStoreProvider;

  private Provider<TeamStatsDataStore> provideTeamStatsDataStoreProvider;

  private Provider<TeamStatsRepositoryImpl> teamStatsRepositoryImplProvider;

  private Provider<TeamStatsRepository> bindTeamStatsRepositoryProvider;

  // Single-item transformers for a match, an event and a video, used by the detail use cases in
  // the MatchDetail and MatchCentre subcomponents. They are separate instances from the list
  // transformers for the same entities.
  private Provider<Transformer<MatchEntity>> provideMatchTransformerProvider;

  private Provider<Transformer<EventEntity>> provideEventTransformerProvider;

  private Provider<Transformer<VideoEntity>> provideVideoTransformerProvider;

  // One TagValueMapper, shared by VideoEntityMapper and NewsEntityMapper.
  private Provider<TagValueMapper> tagValueMapperProvider;

  private Provider<VideoEntityMapper> videoEntityMapperProvider;

  private Provider<VideosRemoteDataStore> videosRemoteDataStoreProvider;

  private Provider<VideosDataStore> provideVideosDataStoreProvider;

  private Provider<VideosRepositoryImpl> videosRepositoryImplProvider;

  private Provider<VideosRepository> bindVideosRepositoryProvider;

  // News transformer, read only when a NewsDetails subcomponent builds its GetNewsUseCase.
  private Provider<Transformer<NewsEntity>> provideNewsTransformerProvider;

  private Provider<NewsEntityMapper> newsEntityMapperProvider;

  private Provider<NewsRemoteDataStore> newsRemoteDataStoreProvider;

  private Provider<NewsDataStore> provideNewsDataStoreProvider;

  private Provider<NewsRepositoryImpl> newsRepositoryImplProvider;

  private Provider<NewsRepository> bindNewsRepositoryProvider;

  // Kept as a field, unlike AppModule and NetworkModule, because TryTracker subcomponents call its
  // empty-paint method after initialize() has returned.
  private final DecorationModule decorationModule;

  // Kept because getAuthTrackingService() and the More fragment subcomponent call the account
  // manager method on it at injection time.
  private final SsoModule ssoModule;

  // Receives the four modules and the application from Builder.build(). Only the two modules
  // needed after setup are stored; AppModule, NetworkModule and the application reach the
  // providers only through initialize()'s parameters.
  private DaggerAppComponent(AppModule appModuleParam, SsoModule ssoModuleParam,
      NetworkModule networkModuleParam, DecorationModule decorationModuleParam,
      CoreApplication application) {
    this.decorationModule = decorationModuleParam;
    this.ssoModule = ssoModuleParam;
    // Runs after both module fields are set. initialize() reads only its parameters, so the
    // providers it builds hold their own references to the modules.
    initialize(appModuleParam, ssoModuleParam, networkModuleParam, decorationModuleParam, application);
  }

  // Assembles an AuthTrackingService from a fresh call to the module's account manager method.
  // Nothing is cached here, so MainActivity and OnboardingActivity each receive the result of new
  // module calls on every injection.
  private AuthTrackingService getAuthTrackingService() {
    SsoModule module = this.ssoModule;
    return SsoModule_ProvideAuthTrackingServiceFactory.provideAuthTrackingService(module, SsoModule_ProvideAccountManagerFactory.provideAccountManager(module));
  }

  // Returns a new, unseeded builder on each call; separate builders share no state.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Returns a new EventEntityMapper, with its own EventDateTimeMapper, on every call.
  // BaseLandingFragment, HomeFragment and VideoListActivity therefore never share an event mapper,
  // unlike the cached MatchesEntityMapper they also receive.
  private EventEntityMapper getEventEntityMapper() {
    return new EventEntityMapper(new EventDateTimeMapper());
  }

  // Sets the application's dispatching injector. The activities and fragments listed in the class
  // map are injected through it, each getting its subcomponent from the provider registered for
  // its class.
  private CoreApplication injectCoreApplication(CoreApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Creates a new DispatchingAndroidInjector on every call and rebuilds the class map each time.
  // The map's values are this component's provider fields, so every dispatcher resolves a class to
  // the same factory providers.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    // The second, string-keyed map is always empty, so lookups depend only on the class map. A
    // screen whose concrete class has no entry cannot be injected through this dispatcher.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Only provider objects are created here; the real instances appear on the first get(). Order
  // matters because each provider is passed by reference into the factory built from it. A field
  // must therefore be assigned before any line that passes it on, or the factory captures null and
  // fails on its first get().
  private void initialize(final AppModule appModuleParam,
      final SsoModule ssoModuleParam,
      final NetworkModule networkModuleParam,
      final DecorationModule decorationModuleParam,
      final CoreApplication application) {
    // Each subcomponent factory provider is a plain anonymous Provider without DoubleCheck, so
    // every get() returns a new factory bound to this component through self. The factories hold
    // no per-screen state, so making new ones costs nothing beyond the allocation.
    this.onboardingWelcomeFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideOnBoardingWelcomeFragment.OnboardingWelcomeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideOnBoardingWelcomeFragment.OnboardingWelcomeFragmentSubcomponent.Factory get() {
        // Passes self because, inside this anonymous class, this would refer to the Provider and
        // not to the component.
        return new OnboardingWelcomeFragmentSubcomponentFactory(self);
      }
    };
    this.onboardingSignUpFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideOnBoardingSignUpFragment.OnboardingSignUpFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideOnBoardingSignUpFragment.OnboardingSignUpFragmentSubcomponent.Factory get() {
        return new OnboardingSignUpFragmentSubcomponentFactory(self);
      }
    };
    this.onboardingLeagueFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideOnBoardingLeagueFragment.OnboardingLeagueFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideOnBoardingLeagueFragment.OnboardingLeagueFragmentSubcomponent.Factory get() {
        return new OnboardingLeagueFragmentSubcomponentFactory(self);
      }
    };
    this.onboardingTeamFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideOnBoardingTeamFragment.OnboardingTeamFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideOnBoardingTeamFragment.OnboardingTeamFragmentSubcomponent.Factory get() {
        return new OnboardingTeamFragmentSubcomponentFactory(self);
      }
    };
    this.videosFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideVideosFragment.VideosFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideVideosFragment.VideosFragmentSubcomponent.Factory get() {
        return new VideosFragmentSubcomponentFactory(self);
      }
    };
    this.tryTrackerFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideTryTrackerFragment.TryTrackerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideTryTrackerFragment.TryTrackerFragmentSubcomponent.Factory get() {
        return new TryTrackerFragmentSubcomponentFactory(self);
      }
    };
    this.matchInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideMatchInfoFragment.MatchInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideMatchInfoFragment.MatchInfoFragmentSubcomponent.Factory get() {
        return new MatchInfoFragmentSubcomponentFactory(self);
      }
    };
    this.matchListFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideMatchListFragment.MatchListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideMatchListFragment.MatchListFragmentSubcomponent.Factory get() {
        return new MatchListFragmentSubcomponentFactory(self);
      }
    };
    this.standingsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideStandingsFragment.StandingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideStandingsFragment.StandingsFragmentSubcomponent.Factory get() {
        return new StandingsFragmentSubcomponentFactory(self);
      }
    };
    this.moreFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideMoreFragment.MoreFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideMoreFragment.MoreFragmentSubcomponent.Factory get() {
        return new MoreFragmentSubcomponentFactory(self);
      }
    };
    this.baseTopStatsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideBaseTopStatsFragment.BaseTopStatsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideBaseTopStatsFragment.BaseTopStatsFragmentSubcomponent.Factory get() {
        return new BaseTopStatsFragmentSubcomponentFactory(self);
      }
    };
    this.topPlayerStatsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideTopPlayerStatsFragment.TopPlayerStatsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideTopPlayerStatsFragment.TopPlayerStatsFragmentSubcomponent.Factory get() {
        return new TopPlayerStatsFragmentSubcomponentFactory(self);
      }
    };
    this.topTeamStatsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideTopTeamStatsFragment.TopTeamStatsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideTopTeamStatsFragment.TopTeamStatsFragmentSubcomponent.Factory get() {
        return new TopTeamStatsFragmentSubcomponentFactory(self);
      }
    };
    this.baseLandingFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideBaseLandingFragment.BaseLandingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideBaseLandingFragment.BaseLandingFragmentSubcomponent.Factory get() {
        return new BaseLandingFragmentSubcomponentFactory(self);
      }
    };
    this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideHomeFragment.HomeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideHomeFragment.HomeFragmentSubcomponent.Factory get() {
        return new HomeFragmentSubcomponentFactory(self);
      }
    };
    this.calendarFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ProvideCalendarFragment.CalendarFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectionModule_ProvideCalendarFragment.CalendarFragmentSubcomponent.Factory get() {
        return new CalendarFragmentSubcomponentFactory(self);
      }
    };
    // The activity factory providers have the same shape as the fragment ones above, one anonymous
    // Provider per activity class.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ProvideSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityInjectionModule_ProvideSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory(self);
      }
    };
    this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ProvideOnboardingActivity.OnboardingActivitySubcomponent.Factory>() {
      @Override
      public ActivityInjectionModule_ProvideOnboardingActivity.OnboardingActivitySubcomponent.Factory get() {
        return new OnboardingActivitySubcomponentFactory(self);
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ProvideMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityInjectionModule_ProvideMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory(self);
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityInjectionModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory(self);
      }
    };
    this.matchDetailActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ProvideMatchDetailActivity.MatchDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityInjectionModule_ProvideMatchDetailActivity.MatchDetailActivitySubcomponent.Factory get() {
        return new MatchDetailActivitySubcomponentFactory(self);
      }
    };
    this.matchCentreActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ProvideMatchCentreActivity.MatchCentreActivitySubcomponent.Factory>() {
      @Override
      public ActivityInjectionModule_ProvideMatchCentreActivity.MatchCentreActivitySubcomponent.Factory get() {
        return new MatchCentreActivitySubcomponentFactory(self);
      }
    };
    this.videoListActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ProvideVideoListActivity.VideoListActivitySubcomponent.Factory>() {
      @Override
      public ActivityInjectionModule_ProvideVideoListActivity.VideoListActivitySubcomponent.Factory get() {
        return new VideoListActivitySubcomponentFactory(self);
      }
    };
    this.newsListActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ProvideNewsListActivity.NewsListActivitySubcomponent.Factory>() {
      @Override
      public ActivityInjectionModule_ProvideNewsListActivity.NewsListActivitySubcomponent.Factory get() {
        return new NewsListActivitySubcomponentFactory(self);
      }
    };
    this.newsDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ProvideNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityInjectionModule_ProvideNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory get() {
        return new NewsDetailsActivitySubcomponentFactory(self);
      }
    };
    this.statsListActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ProvideStatsListActivity.StatsListActivitySubcomponent.Factory>() {
      @Override
      public ActivityInjectionModule_ProvideStatsListActivity.StatsListActivitySubcomponent.Factory get() {
        return new StatsListActivitySubcomponentFactory(self);
      }
    };
    this.videoPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ProvideVideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory>() {
      @Override
      public ActivityInjectionModule_ProvideVideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory get() {
        return new VideoPlayerActivitySubcomponentFactory(self);
      }
    };
    // The application is the root value; InstanceFactory hands back the same seeded object on
    // every get().
    this.applicationProvider = InstanceFactory.create(application);
    // The context is derived from the application provider through AppModule, and is left
    // unscoped.
    this.contextProvider = AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider);
    // Caching here means AppModule's SharedPreferences method runs once, even though the context
    // provider it reads is unscoped.
    this.bindSharedPrefsProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefsFactory.create(appModuleParam, contextProvider));
    this.onboardingRepositoryImplProvider = OnboardingRepositoryImpl_Factory.create(bindSharedPrefsProvider);
    // The raw cast presents the impl provider as a provider of the OnboardingRepository interface,
    // and DoubleCheck makes the impl factory run once.
    this.bindOnboardingRepositoryProvider = DoubleCheck.provider((Provider) onboardingRepositoryImplProvider);
    // First of nine transformer singletons. All of them come from AsyncTransformer_Factory, and
    // the raw cast lets that one factory type fill every Transformer field, whatever its element
    // type.
    this.provideTeamStandingsTransformerProvider = DoubleCheck.provider((Provider) AsyncTransformer_Factory.create());
    this.provideOkHttpLoggingProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpLoggingFactory.create(networkModuleParam));
    // The client reads the logging interceptor provider, which must therefore be assigned first.
    this.provideApiClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideOkHttpLoggingProvider));
    this.provideRxCallAdapterProvider = DoubleCheck.provider(NetworkModule_ProvideCallAdapterFactoryFactory.create(networkModuleParam));
    this.playerStatEntityMapperProvider = DoubleCheck.provider(PlayerStatEntityMapper_Factory.create());
    this.playerStatsRootEntityMapperProvider = DoubleCheck.provider(PlayerStatsRootEntityMapper_Factory.create(playerStatEntityMapperProvider));
    // Both deserializers take the root player-stats mapper, so that mapper must be assigned before
    // them.
    this.liveBlogRootDeserializerProvider = LiveBlogRootDeserializer_Factory.create(playerStatsRootEntityMapperProvider);
    this.liveBlogItemDeserializerProvider = LiveBlogItemDeserializer_Factory.create(playerStatsRootEntityMapperProvider);
    // Gson takes both deserializer providers and must follow them here, because the providers are
    // captured by reference.
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam, liveBlogRootDeserializerProvider, liveBlogItemDeserializerProvider));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModuleParam, provideGsonProvider));
    // Retrofit depends on three providers assigned above: the client, the call adapter and the
    // Gson converter factory.
    this.connectionProvider = DoubleCheck.provider(NetworkModule_ProvideDrametorRetrofitFactory.create(networkModuleParam, provideApiClientProvider, provideRxCallAdapterProvider, provideGsonConverterFactoryProvider));
    // ApiService must be assigned before any remote data store factory below, since each of them
    // captures this provider.
    this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, connectionProvider));
    this.teamStandingEntityMapperProvider = DoubleCheck.provider(TeamStandingEntityMapper_Factory.create());
    // Team standings chain: the remote store takes ApiService and the cached mapper. The store and
    // the repository are each cached behind their interface types, so both impl factories run at
    // most once.
    this.teamStandingsRemoteDataStoreProvider = TeamStandingsRemoteDataStore_Factory.create(provideApiServiceProvider, teamStandingEntityMapperProvider);
    this.provideTeamStandingsDataStoreProvider = DoubleCheck.provider((Provider) teamStandingsRemoteDataStoreProvider);
    this.teamStandingsRepositoryImplProvider = TeamStandingsRepositoryImpl_Factory.create((Provider) provideTeamStandingsDataStoreProvider);
    this.bindTeamStandingsRepositoryProvider = DoubleCheck.provider((Provider) teamStandingsRepositoryImplProvider);
    // The status mapper must come before the matches mapper that wraps it.
    this.matchStatusEntityMapperProvider = DoubleCheck.provider(MatchStatusEntityMapper_Factory.create());
    // MatchesEntityMapper receives an unscoped DateTimeMapper factory. Because the mapper itself
    // is cached, the date mapper is built only once, when the matches mapper is first requested.
    this.matchesEntityMapperProvider = DoubleCheck.provider(MatchesEntityMapper_Factory.create(DateTimeMapper_Factory.create(), matchStatusEntityMapperProvider));
    // Events list transformer, shared by every GetEventsUseCase built in the Standings, Home and
    // Calendar subcomponents.
    this.provideEventsListTransformerProvider = DoubleCheck.provider((Provider) AsyncTransformer_Factory.create());
    // Unscoped event mapper factory, passed only to the events remote data store on the next line.
    this.eventEntityMapperProvider = EventEntityMapper_Factory.create(EventDateTimeMapper_Factory.create());
    // Events chain: the store takes ApiService and the event mapper. The cached store and cached
    // repository below mean that mapper factory is read once.
    this.eventsRemoteDataStoreProvider = EventsRemoteDataStore_Factory.create(provideApiServiceProvider, eventEntityMapperProvider);
    this.provideEventsDataStoreProvider = DoubleCheck.provider((Provider) eventsRemoteDataStoreProvider);
    this.eventsRepositoryImplProvider = EventsRepositoryImpl_Factory.create((Provider) provideEventsDataStoreProvider);
    this.bindEventsRepositoryProvider = DoubleCheck.provider((Provider) eventsRepositoryImplProvider);
    // Team stat mappers are assigned here, well before the team stats data store that reads them.
    this.teamStatEntityMapperProvider = DoubleCheck.provider(TeamStatEntityMapper_Factory.create());
    this.teamStatsRootEntityMapperProvider = DoubleCheck.provider(TeamStatsRootEntityMapper_Factory.create(teamStatEntityMapperProvider));
    // Player stats transformer, read only by the GetPlayerStatsUseCase in HomeFragment's
    // subcomponent.
    this.providePlayerStatsTransformerProvider = DoubleCheck.provider((Provider) AsyncTransformer_Factory.create());
    // The player stats data store shares the root mapper with the live-blog deserializers and
    // TopPlayerStatsFragment.
    this.playerStatsRemoteDataStoreProvider = PlayerStatsRemoteDataStore_Factory.create(provideApiServiceProvider, playerStatsRootEntityMapperProvider);
    this.providePlayerStatsDataStoreProvider = DoubleCheck.provider((Provider) playerStatsRemoteDataStoreProvider);
    this.playerStatsRepositoryImplProvider = PlayerStatsRepositoryImpl_Factory.create((Provider) providePlayerStatsDataStoreProvider);
    this.bindPlayerStatsRepositoryProvider = DoubleCheck.provider((Provider) playerStatsRepositoryImplProvider);
    // Team stats transformer, read only by HomeFragment's GetTeamStatsUseCase; the chain below
    // follows the standings pattern.
    this.provideTeamStatsTransformerProvider = DoubleCheck.provider((Provider) AsyncTransformer_Factory.create());
    this.teamStatsRemoteDataStoreProvider = TeamStatsRemoteDataStore_Factory.create(provideApiServiceProvider, teamStatsRootEntityMapperProvider);
    this.provideTeamStatsDataStoreProvider = DoubleCheck.provider((Provider) teamStatsRemoteDataStoreProvider);
    this.teamStatsRepositoryImplProvider = TeamStatsRepositoryImpl_Factory.create((Provider) provideTeamStatsDataStoreProvider);
    this.bindTeamStatsRepositoryProvider = DoubleCheck.provider((Provider) teamStatsRepositoryImplProvider);
    // The single-match transformer is assigned before the matches chain below. Providers are only
    // stored at this point, not resolved, so this placement has no effect on when anything is
    // built.
    this.provideMatchTransformerProvider = DoubleCheck.provider((Provider) AsyncTransformer_Factory.create());
    // The matches store reads the cached mapper assigned at the top of the matches section. The
    // distance does not matter; only the assignment order does.
    this.matchesRemoteDataStoreProvider = MatchesRemoteDataStore_Factory.create(provideApiServiceProvider, matchesEntityMapperProvider);
    this.provideMatchesDataStoreProvider = DoubleCheck.provider((Provider) matchesRemoteDataStoreProvider);
    this.matchesRepositoryImplProvider = MatchesRepositoryImpl_Factory.create((Provider) provideMatchesDataStoreProvider);
    // The matches repository is shared by MatchDetail's GetMatchUseCase and MatchCentre's
    // GetMatchesUseCase.
    this.bindMatchesRepositoryProvider = DoubleCheck.provider((Provider) matchesRepositoryImplProvider);
    // Single-event and single-video transformers, read by GetEventUseCase and GetVideoUseCase in
    // the MatchDetail and MatchCentre subcomponents.
    this.provideEventTransformerProvider = DoubleCheck.provider((Provider) AsyncTransformer_Factory.create());
    this.provideVideoTransformerProvider = DoubleCheck.provider((Provider) AsyncTransformer_Factory.create());
    // TagValueMapper must be assigned before both VideoEntityMapper here and NewsEntityMapper
    // further down.
    this.tagValueMapperProvider = DoubleCheck.provider(TagValueMapper_Factory.create());
    this.videoEntityMapperProvider = DoubleCheck.provider(VideoEntityMapper_Factory.create(tagValueMapperProvider));
    // Videos chain: the store takes ApiService and the cached video mapper, and the store and
    // repository are cached behind their interfaces.
    this.videosRemoteDataStoreProvider = VideosRemoteDataStore_Factory.create(provideApiServiceProvider, videoEntityMapperProvider);
    this.provideVideosDataStoreProvider = DoubleCheck.provider((Provider) videosRemoteDataStoreProvider);
    this.videosRepositoryImplProvider = VideosRepositoryImpl_Factory.create((Provider) provideVideosDataStoreProvider);
    this.bindVideosRepositoryProvider = DoubleCheck.provider((Provider) videosRepositoryImplProvider);
    // List transformer for matches, read only by MatchCentre's GetMatchesUseCase.
    this.provideMatchesListTransformerProvider = DoubleCheck.provider((Provider) AsyncTransformer_Factory.create());
    // News transformer, assigned before the news chain that completes initialize().
    this.provideNewsTransformerProvider = DoubleCheck.provider((Provider) AsyncTransformer_Factory.create());
    // NewsEntityMapper is built on the same cached TagValueMapper as VideoEntityMapper.
    this.newsEntityMapperProvider = DoubleCheck.provider(NewsEntityMapper_Factory.create(tagValueMapperProvider));
    this.newsRemoteDataStoreProvider = NewsRemoteDataStore_Factory.create(provideApiServiceProvider, newsEntityMapperProvider);
    this.provideNewsDataStoreProvider = DoubleCheck.provider((Provider) newsRemoteDataStoreProvider);
    this.newsRepositoryImplProvider = NewsRepositoryImpl_Factory.create((Provider) provideNewsDataStoreProvider);
    // Last link in the setup. New chains can be appended after it, provided every provider they
    // take is assigned above.
    this.bindNewsRepositoryProvider = DoubleCheck.provider((Provider) newsRepositoryImplProvider);
  }

  // Public entry point. It injects whichever CoreApplication is passed in, which need not be the
  // instance seeded into the builder.
  @Override
  public void inject(CoreApplication coreApplication) {
    injectCoreApplication(coreApplication);
  }

  // Builds the class-to-factory-provider map that each dispatcher reads. Keys are exact classes,
  // so HomeFragment and BaseLandingFragment each have their own entry and their own subcomponent,
  // as do the three stats fragments.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // 27 entries, matching the expected size given to the builder. Guava's ImmutableMap builder
    // throws IllegalArgumentException at build() if a class key appears twice. Each provider is
    // cast raw to Provider<AndroidInjector.Factory<?>>.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(27).put(OnboardingWelcomeFragment.class, (Provider) onboardingWelcomeFragmentSubcomponentFactoryProvider).put(OnboardingSignUpFragment.class, (Provider) onboardingSignUpFragmentSubcomponentFactoryProvider).put(OnboardingLeagueFragment.class, (Provider) onboardingLeagueFragmentSubcomponentFactoryProvider).put(OnboardingTeamFragment.class, (Provider) onboardingTeamFragmentSubcomponentFactoryProvider).put(VideosFragment.class, (Provider) videosFragmentSubcomponentFactoryProvider).put(TryTrackerFragment.class, (Provider) tryTrackerFragmentSubcomponentFactoryProvider).put(MatchInfoFragment.class, (Provider) matchInfoFragmentSubcomponentFactoryProvider).put(MatchListFragment.class, (Provider) matchListFragmentSubcomponentFactoryProvider).put(StandingsFragment.class, (Provider) standingsFragmentSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).put(BaseTopStatsFragment.class, (Provider) baseTopStatsFragmentSubcomponentFactoryProvider).put(TopPlayerStatsFragment.class, (Provider) topPlayerStatsFragmentSubcomponentFactoryProvider).put(TopTeamStatsFragment.class, (Provider) topTeamStatsFragmentSubcomponentFactoryProvider).put(BaseLandingFragment.class, (Provider) baseLandingFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(MatchDetailActivity.class, (Provider) matchDetailActivitySubcomponentFactoryProvider).put(MatchCentreActivity.class, (Provider) matchCentreActivitySubcomponentFactoryProvider).put(VideoListActivity.class, (Provider) videoListActivitySubcomponentFactoryProvider).put(NewsListActivity.class, (Provider) newsListActivitySubcomponentFactoryProvider).put(NewsDetailsActivity.class, (Provider) newsDetailsActivitySubcomponentFactoryProvider).put(StatsListActivity.class, (Provider) statsListActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider).build();
  }

  // seedInstance() must be called before build(). Otherwise checkBuilderRequirement throws, naming
  // CoreApplication. All four modules are created new on each build.
  private static final class Builder extends AppComponent.Builder {
    /**
     * Set only by seedInstance(); it stays null if that was never called.
     */
    private CoreApplication application;

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, CoreApplication.class);
      // Two components built from the same builder share the seeded application but nothing else.
      return new DaggerAppComponent(new AppModule(), new SsoModule(), new NetworkModule(), new DecorationModule(), application);
    }

    @Override
    public void seedInstance(CoreApplication application) {
      // Rejects null at the point of the call, so build() can only fail when seedInstance() was
      // never called.
      this.application = Preconditions.checkNotNull(application);
    }
  }

  // Creates a new subcomponent on each call to create(). The factory keeps only the parent
  // component, so it carries no per-screen state, and a new one is handed out on every get() of
  // its provider.
  private static final class OnboardingWelcomeFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideOnBoardingWelcomeFragment.OnboardingWelcomeFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private OnboardingWelcomeFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideOnBoardingWelcomeFragment.OnboardingWelcomeFragmentSubcomponent create(
        OnboardingWelcomeFragment fragment) {
      // Throws NullPointerException for a null fragment before any subcomponent exists. This is
      // the only null check on the screen, since the subcomponent does not keep its argument.
      Preconditions.checkNotNull(fragment);
      return new OnboardingWelcomeFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Injects an OnboardingWelcomeFragment from component-level singletons only; this subcomponent
  // has no providers of its own.
  private static final class OnboardingWelcomeFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideOnBoardingWelcomeFragment.OnboardingWelcomeFragmentSubcomponent {
    private final DaggerAppComponent component;

    /**
     * The fragment argument is dropped, because nothing in this subcomponent needs the screen as a
     * dependency.
     */
    private OnboardingWelcomeFragmentSubcomponentImpl(DaggerAppComponent component,
        OnboardingWelcomeFragment onboardingWelcomeFragmentParam) {
      this.component = component;
    }

    /**
     * Sets the fragment's own dispatching injector first, which lets it inject its child
     * fragments, then sets the shared onboarding repository.
     */
    private OnboardingWelcomeFragment injectOnboardingWelcomeFragment(
        OnboardingWelcomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      OnboardingWelcomeFragment_MembersInjector.injectOnboardingRepository(instance, component.bindOnboardingRepositoryProvider.get());
      return instance;
    }

    /**
     * dagger.android's dispatcher calls this with the same fragment it passed to create().
     */
    @Override
    public void inject(OnboardingWelcomeFragment fragment) {
      injectOnboardingWelcomeFragment(fragment);
    }
  }

  // Same shape as the welcome factory: stateless apart from the parent component, with a new
  // subcomponent per create().
  private static final class OnboardingSignUpFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideOnBoardingSignUpFragment.OnboardingSignUpFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private OnboardingSignUpFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideOnBoardingSignUpFragment.OnboardingSignUpFragmentSubcomponent create(
        OnboardingSignUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingSignUpFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Like the welcome subcomponent, it injects only a child dispatcher and the shared onboarding
  // repository.
  private static final class OnboardingSignUpFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideOnBoardingSignUpFragment.OnboardingSignUpFragmentSubcomponent {
    private final DaggerAppComponent component;

    private OnboardingSignUpFragmentSubcomponentImpl(DaggerAppComponent component,
        OnboardingSignUpFragment onboardingSignUpFragmentParam) {
      this.component = component;
    }

    private OnboardingSignUpFragment injectOnboardingSignUpFragment(
        OnboardingSignUpFragment instance) {
      // The repository set on the next line is the same instance the splash and onboarding
      // activities receive, so onboarding state stays shared between them.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      OnboardingSignUpFragment_MembersInjector.injectOnboardingRepository(instance, component.bindOnboardingRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OnboardingSignUpFragment fragment) {
      injectOnboardingSignUpFragment(fragment);
    }
  }

  // Factory for the league step, rejecting a null fragment like the others.
  private static final class OnboardingLeagueFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideOnBoardingLeagueFragment.OnboardingLeagueFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private OnboardingLeagueFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideOnBoardingLeagueFragment.OnboardingLeagueFragmentSubcomponent create(
        OnboardingLeagueFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingLeagueFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Like the welcome and sign-up subcomponents, it reads only component singletons and holds no
  // per-screen providers.
  private static final class OnboardingLeagueFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideOnBoardingLeagueFragment.OnboardingLeagueFragmentSubcomponent {
    private final DaggerAppComponent component;

    private OnboardingLeagueFragmentSubcomponentImpl(DaggerAppComponent component,
        OnboardingLeagueFragment onboardingLeagueFragmentParam) {
      this.component = component;
    }

    private OnboardingLeagueFragment injectOnboardingLeagueFragment(
        OnboardingLeagueFragment instance) {
      // Child dispatcher first, then the shared onboarding repository.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      OnboardingLeagueFragment_MembersInjector.injectOnboardingRepository(instance, component.bindOnboardingRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OnboardingLeagueFragment fragment) {
      injectOnboardingLeagueFragment(fragment);
    }
  }

  // Factory for the team step, the first fragment subcomponent with its own providers.
  private static final class OnboardingTeamFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideOnBoardingTeamFragment.OnboardingTeamFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private OnboardingTeamFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideOnBoardingTeamFragment.OnboardingTeamFragmentSubcomponent create(
        OnboardingTeamFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingTeamFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Holds per-screen providers: the fragment as its contract View, a GetTeamStandingsUseCase over
  // the component's team standings transformer and repository, and a cached presenter.
  private static final class OnboardingTeamFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideOnBoardingTeamFragment.OnboardingTeamFragmentSubcomponent {
    private Provider<OnboardingTeamFragment> providesOnboardingTeamFragmentProvider;

    private Provider<OnboardingTeamContract.View> bindOnboardingTeamContractViewProvider;

    private Provider<GetTeamStandingsUseCase> getTeamStandingsUseCaseProvider;

    private Provider<OnboardingTeamPresenter> onboardingTeamPresenterProvider;

    private Provider<OnboardingTeamContract.Presenter> bindOnboardingTeamContractPresenterProvider;

    private final DaggerAppComponent component;

    private OnboardingTeamFragmentSubcomponentImpl(DaggerAppComponent component,
        OnboardingTeamFragment onboardingTeamFragmentParam) {
      // The component must be stored before initialize(), because the use case and presenter
      // factories read component fields.
      this.component = component;

      initialize(onboardingTeamFragmentParam);

    }

    /**
     * The view provider wraps the fragment passed to create(). The presenter factory takes the
     * view, the use case and the component's onboarding repository. Only the view and the
     * presenter are cached, and each inject call reads the presenter once, so each fragment gets
     * one presenter.
     */
    private void initialize(
        final OnboardingTeamFragment onboardingTeamFragmentParam) {
      this.providesOnboardingTeamFragmentProvider = InstanceFactory.create(onboardingTeamFragmentParam);
      this.bindOnboardingTeamContractViewProvider = DoubleCheck.provider((Provider) providesOnboardingTeamFragmentProvider);
      // Uses the same team standings transformer and repository as the Standings and Home screens,
      // though this use case factory is local to the subcomponent.
      this.getTeamStandingsUseCaseProvider = GetTeamStandingsUseCase_Factory.create((Provider) component.provideTeamStandingsTransformerProvider, (Provider) component.bindTeamStandingsRepositoryProvider);
      this.onboardingTeamPresenterProvider = OnboardingTeamPresenter_Factory.create((Provider) bindOnboardingTeamContractViewProvider, (Provider) getTeamStandingsUseCaseProvider, (Provider) component.bindOnboardingRepositoryProvider);
      this.bindOnboardingTeamContractPresenterProvider = DoubleCheck.provider((Provider) onboardingTeamPresenterProvider);
    }

    private OnboardingTeamFragment injectOnboardingTeamFragment(
        OnboardingTeamFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      // get() here resolves the whole chain. The unscoped use case factory is read only by the
      // cached presenter, so the use case is created exactly once, at this point.
      OnboardingTeamFragment_MembersInjector.injectPresenter(instance, bindOnboardingTeamContractPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(OnboardingTeamFragment fragment) {
      injectOnboardingTeamFragment(fragment);
    }
  }

  // Factory for the videos list fragment.
  private static final class VideosFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideVideosFragment.VideosFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private VideosFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideVideosFragment.VideosFragmentSubcomponent create(
        VideosFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VideosFragmentSubcomponentImpl(component, fragment);
    }
  }

  // The presenter is not cached here; getPresenterInVideosPresenter() constructs one with new each
  // time it is called.
  private static final class VideosFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideVideosFragment.VideosFragmentSubcomponent {
    private Provider<VideosFragment> providesVideosFragmentProvider;

    private Provider<VideosContract.View> bindVideosFragmentProvider;

    private final DaggerAppComponent component;

    private VideosFragmentSubcomponentImpl(DaggerAppComponent component,
        VideosFragment videosFragmentParam) {
      this.component = component;

      initialize(videosFragmentParam);

    }

    /**
     * Only the view needs a provider, because the presenter is built by a direct constructor call.
     */
    private void initialize(final VideosFragment videosFragmentParam) {
      this.providesVideosFragmentProvider = InstanceFactory.create(videosFragmentParam);
      this.bindVideosFragmentProvider = DoubleCheck.provider((Provider) providesVideosFragmentProvider);
    }

    private VideosFragment injectVideosFragment(VideosFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      VideosFragment_MembersInjector.injectPresenter(instance, getPresenterInVideosPresenter());
      return instance;
    }

    private VideosPresenter getPresenterInVideosPresenter() {
      // Calls the presenter constructor directly with the cached view and the component's
      // ApiService. It is called once per inject, so each fragment gets exactly one presenter.
      return new VideosPresenter(bindVideosFragmentProvider.get(), component.provideApiServiceProvider.get());
    }

    @Override
    public void inject(VideosFragment fragment) {
      injectVideosFragment(fragment);
    }
  }

  // Factory for the try tracker fragment.
  private static final class TryTrackerFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideTryTrackerFragment.TryTrackerFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private TryTrackerFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideTryTrackerFragment.TryTrackerFragmentSubcomponent create(
        TryTrackerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TryTrackerFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Adds a cached LinearLayoutManager to the usual view and presenter pair.
  private static final class TryTrackerFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideTryTrackerFragment.TryTrackerFragmentSubcomponent {
    private Provider<TryTrackerFragment> providesTryTrackerFragmentProvider;

    private Provider<TryTrackerContract.View> bindTryTrackerViewProvider;

    private Provider<TryTrackerPresenter> tryTrackerPresenterProvider;

    private Provider<TryTrackerContract.Presenter> bindTryTrackerPresenterProvider;

    private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

    private final DaggerAppComponent component;

    private TryTrackerFragmentSubcomponentImpl(DaggerAppComponent component,
        TryTrackerFragment tryTrackerFragmentParam) {
      this.component = component;

      initialize(tryTrackerFragmentParam);

    }

    /**
     * The presenter takes the view and the component's ApiService directly, without a use case.
     * The layout manager provider reads the component's context provider, not the fragment, and is
     * cached once per subcomponent.
     */
    private void initialize(final TryTrackerFragment tryTrackerFragmentParam) {
      this.providesTryTrackerFragmentProvider = InstanceFactory.create(tryTrackerFragmentParam);
      this.bindTryTrackerViewProvider = DoubleCheck.provider((Provider) providesTryTrackerFragmentProvider);
      this.tryTrackerPresenterProvider = TryTrackerPresenter_Factory.create((Provider) bindTryTrackerViewProvider, (Provider) component.provideApiServiceProvider);
      this.bindTryTrackerPresenterProvider = DoubleCheck.provider((Provider) tryTrackerPresenterProvider);
      this.provideLinearLayoutManagerProvider = DoubleCheck.provider(TryTrackerModule_ProvideLinearLayoutManagerFactory.create(component.contextProvider));
    }

    /**
     * Four members besides the injector: the cached presenter, a new TryTrackerAdapter, the cached
     * layout manager and a new decoration.
     */
    private TryTrackerFragment injectTryTrackerFragment(TryTrackerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      TryTrackerFragment_MembersInjector.injectPresenter(instance, bindTryTrackerPresenterProvider.get());
      TryTrackerFragment_MembersInjector.injectAdapter(instance, new TryTrackerAdapter());
      TryTrackerFragment_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManagerProvider.get());
      TryTrackerFragment_MembersInjector.injectDecoration(instance, getTryTrackerDecoration());
      return instance;
    }

    /**
     * Calls DecorationModule's empty-paint method directly on the stored module, so each
     * decoration gets the result of a fresh module call.
     */
    private TryTrackerDecoration getTryTrackerDecoration() {
      return new TryTrackerDecoration(DecorationModule_ProvideEmptyPaintFactory.proxyProvideEmptyPaint(component.decorationModule));
    }

    @Override
    public void inject(TryTrackerFragment fragment) {
      injectTryTrackerFragment(fragment);
    }
  }

  // Factory for the match info fragment.
  private static final class MatchInfoFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideMatchInfoFragment.MatchInfoFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private MatchInfoFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideMatchInfoFragment.MatchInfoFragmentSubcomponent create(
        MatchInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MatchInfoFragmentSubcomponentImpl(component, fragment);
    }
  }

  // No presenter here: the fragment receives the shared ApiService directly.
  private static final class MatchInfoFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideMatchInfoFragment.MatchInfoFragmentSubcomponent {
    private final DaggerAppComponent component;

    private MatchInfoFragmentSubcomponentImpl(DaggerAppComponent component,
        MatchInfoFragment matchInfoFragmentParam) {
      this.component = component;
    }

    private MatchInfoFragment injectMatchInfoFragment(MatchInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      MatchInfoFragment_MembersInjector.injectApiService(instance, component.provideApiServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(MatchInfoFragment fragment) {
      injectMatchInfoFragment(fragment);
    }
  }

  // Factory for the match list fragment.
  private static final class MatchListFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideMatchListFragment.MatchListFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private MatchListFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideMatchListFragment.MatchListFragmentSubcomponent create(
        MatchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MatchListFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Holds no providers; every member comes from the component or from a direct constructor call.
  private static final class MatchListFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideMatchListFragment.MatchListFragmentSubcomponent {
    private final DaggerAppComponent component;

    private MatchListFragmentSubcomponentImpl(DaggerAppComponent component,
        MatchListFragment matchListFragmentParam) {
      this.component = component;
    }

    /**
     * Builds the mapper the same way as the component's getEventEntityMapper(): a new mapper with
     * a new date mapper on every call.
     */
    private EventEntityMapper getEventEntityMapper() {
      return new EventEntityMapper(new EventDateTimeMapper());
    }

    /**
     * The matches mapper is the component-wide cached instance, while the adapter and the event
     * mapper are new on each injection.
     */
    private MatchListFragment injectMatchListFragment(MatchListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      MatchListFragment_MembersInjector.injectAdapter(instance, new MatchesListAdapter());
      MatchListFragment_MembersInjector.injectMatchesEntityMapper(instance, component.matchesEntityMapperProvider.get());
      MatchListFragment_MembersInjector.injectEventEntityMapper(instance, getEventEntityMapper());
      return instance;
    }

    @Override
    public void inject(MatchListFragment fragment) {
      injectMatchListFragment(fragment);
    }
  }

  // Factory for the standings fragment.
  private static final class StandingsFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideStandingsFragment.StandingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private StandingsFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideStandingsFragment.StandingsFragmentSubcomponent create(
        StandingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StandingsFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Combines a team standings use case and an events use case in one presenter, each over the
  // component's shared transformer and repository.
  private static final class StandingsFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideStandingsFragment.StandingsFragmentSubcomponent {
    private Provider<StandingsFragment> providesStandingsFragmentProvider;

    private Provider<StandingsContract.View> bindStandingsContractViewProvider;

    private Provider<GetTeamStandingsUseCase> getTeamStandingsUseCaseProvider;

    private Provider<GetEventsUseCase> getEventsUseCaseProvider;

    private Provider<StandingsPresenter> standingsPresenterProvider;

    private Provider<StandingsContract.Presenter> bindStandingsContractPresenterProvider;

    private final DaggerAppComponent component;

    private StandingsFragmentSubcomponentImpl(DaggerAppComponent component,
        StandingsFragment standingsFragmentParam) {
      this.component = component;

      initialize(standingsFragmentParam);

    }

    /**
     * Both use case factories are local, but they are created only when the cached presenter is
     * first requested. That happens once, in injectStandingsFragment().
     */
    private void initialize(final StandingsFragment standingsFragmentParam) {
      this.providesStandingsFragmentProvider = InstanceFactory.create(standingsFragmentParam);
      this.bindStandingsContractViewProvider = DoubleCheck.provider((Provider) providesStandingsFragmentProvider);
      this.getTeamStandingsUseCaseProvider = GetTeamStandingsUseCase_Factory.create((Provider) component.provideTeamStandingsTransformerProvider, (Provider) component.bindTeamStandingsRepositoryProvider);
      this.getEventsUseCaseProvider = GetEventsUseCase_Factory.create((Provider) component.provideEventsListTransformerProvider, (Provider) component.bindEventsRepositoryProvider);
      this.standingsPresenterProvider = StandingsPresenter_Factory.create((Provider) bindStandingsContractViewProvider, (Provider) getTeamStandingsUseCaseProvider, (Provider) getEventsUseCaseProvider);
      this.bindStandingsContractPresenterProvider = DoubleCheck.provider((Provider) standingsPresenterProvider);
    }

    /**
     * The adapter is set before the presenter. The presenter's construction, triggered by the
     * get() here, receives the fragment passed to create() as its view.
     */
    private StandingsFragment injectStandingsFragment(StandingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      StandingsFragment_MembersInjector.injectAdapter(instance, new StandingsAdapter());
      StandingsFragment_MembersInjector.injectPresenter(instance, bindStandingsContractPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(StandingsFragment fragment) {
      injectStandingsFragment(fragment);
    }
  }

  // Factory for the more fragment.
  private static final class MoreFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideMoreFragment.MoreFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private MoreFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideMoreFragment.MoreFragmentSubcomponent create(
        MoreFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoreFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Caches nothing; the account manager comes from the stored SsoModule on each inject.
  private static final class MoreFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideMoreFragment.MoreFragmentSubcomponent {
    private final DaggerAppComponent component;

    private MoreFragmentSubcomponentImpl(DaggerAppComponent component,
        MoreFragment moreFragmentParam) {
      this.component = component;
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      // Calls the module method directly and not through a provider, so each injection gets the
      // result of a new call.
      MoreFragment_MembersInjector.injectAccountManager(instance, SsoModule_ProvideAccountManagerFactory.provideAccountManager(component.ssoModule));
      return instance;
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }
  }

  // Factory for the base top stats fragment.
  private static final class BaseTopStatsFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideBaseTopStatsFragment.BaseTopStatsFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private BaseTopStatsFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideBaseTopStatsFragment.BaseTopStatsFragmentSubcomponent create(
        BaseTopStatsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BaseTopStatsFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Injects only the child dispatcher. BaseTopStatsFragment has its own map entry, separate from
  // the player and team stats fragments.
  private static final class BaseTopStatsFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideBaseTopStatsFragment.BaseTopStatsFragmentSubcomponent {
    private final DaggerAppComponent component;

    private BaseTopStatsFragmentSubcomponentImpl(DaggerAppComponent component,
        BaseTopStatsFragment baseTopStatsFragmentParam) {
      this.component = component;
    }

    private BaseTopStatsFragment injectBaseTopStatsFragment(BaseTopStatsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(BaseTopStatsFragment fragment) {
      injectBaseTopStatsFragment(fragment);
    }
  }

  // Factory for the top player stats fragment.
  private static final class TopPlayerStatsFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideTopPlayerStatsFragment.TopPlayerStatsFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private TopPlayerStatsFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideTopPlayerStatsFragment.TopPlayerStatsFragmentSubcomponent create(
        TopPlayerStatsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopPlayerStatsFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Injects the component's cached PlayerStatsRootEntityMapper, the same instance used by the
  // player stats data store and the live-blog deserializers.
  private static final class TopPlayerStatsFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideTopPlayerStatsFragment.TopPlayerStatsFragmentSubcomponent {
    private final DaggerAppComponent component;

    private TopPlayerStatsFragmentSubcomponentImpl(DaggerAppComponent component,
        TopPlayerStatsFragment topPlayerStatsFragmentParam) {
      this.component = component;
    }

    private TopPlayerStatsFragment injectTopPlayerStatsFragment(TopPlayerStatsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      TopPlayerStatsFragment_MembersInjector.injectPlayerStatsMapper(instance, component.playerStatsRootEntityMapperProvider.get());
      return instance;
    }

    @Override
    public void inject(TopPlayerStatsFragment fragment) {
      injectTopPlayerStatsFragment(fragment);
    }
  }

  // Factory for the top team stats fragment.
  private static final class TopTeamStatsFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideTopTeamStatsFragment.TopTeamStatsFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private TopTeamStatsFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideTopTeamStatsFragment.TopTeamStatsFragmentSubcomponent create(
        TopTeamStatsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopTeamStatsFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Injects the cached TeamStatsRootEntityMapper, shared with the team stats data store.
  private static final class TopTeamStatsFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideTopTeamStatsFragment.TopTeamStatsFragmentSubcomponent {
    private final DaggerAppComponent component;

    private TopTeamStatsFragmentSubcomponentImpl(DaggerAppComponent component,
        TopTeamStatsFragment topTeamStatsFragmentParam) {
      this.component = component;
    }

    private TopTeamStatsFragment injectTopTeamStatsFragment(TopTeamStatsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      TopTeamStatsFragment_MembersInjector.injectTeamStatsMapper(instance, component.teamStatsRootEntityMapperProvider.get());
      return instance;
    }

    @Override
    public void inject(TopTeamStatsFragment fragment) {
      injectTopTeamStatsFragment(fragment);
    }
  }

  // Factory for the base landing fragment.
  private static final class BaseLandingFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideBaseLandingFragment.BaseLandingFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private BaseLandingFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideBaseLandingFragment.BaseLandingFragmentSubcomponent create(
        BaseLandingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BaseLandingFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Injects two new header widgets and two entity mappers. The matches mapper is the shared one,
  // while the event mapper is new each time.
  private static final class BaseLandingFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideBaseLandingFragment.BaseLandingFragmentSubcomponent {
    private final DaggerAppComponent component;

    private BaseLandingFragmentSubcomponentImpl(DaggerAppComponent component,
        BaseLandingFragment baseLandingFragmentParam) {
      this.component = component;
    }

    private BaseLandingFragment injectBaseLandingFragment(BaseLandingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      BaseLandingFragment_MembersInjector.injectHomeHeaderWidget(instance, new HomeHeaderWidget());
      BaseLandingFragment_MembersInjector.injectHomeHeaderNoEventWidget(instance, new HomeHeaderNoEventWidget());
      BaseLandingFragment_MembersInjector.injectMatchesEntityMapper(instance, component.matchesEntityMapperProvider.get());
      BaseLandingFragment_MembersInjector.injectEventEntityMapper(instance, component.getEventEntityMapper());
      return instance;
    }

    @Override
    public void inject(BaseLandingFragment fragment) {
      injectBaseLandingFragment(fragment);
    }
  }

  // Factory for the home fragment.
  private static final class HomeFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideHomeFragment.HomeFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private HomeFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideHomeFragment.HomeFragmentSubcomponent create(
        HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(component, fragment);
    }
  }

  // The richest fragment subcomponent: a presenter over four use cases plus a cached stats widget.
  private static final class HomeFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideHomeFragment.HomeFragmentSubcomponent {
    private Provider<HomeFragment> providesHomeFragmentProvider;

    private Provider<HomeContract.View> bindHomeFragmentProvider;

    private Provider<GetPlayerStatsUseCase> getPlayerStatsUseCaseProvider;

    private Provider<GetTeamStatsUseCase> getTeamStatsUseCaseProvider;

    private Provider<GetTeamStandingsUseCase> getTeamStandingsUseCaseProvider;

    private Provider<GetEventsUseCase> getEventsUseCaseProvider;

    private Provider<HomePresenter> homePresenterProvider;

    private Provider<HomeContract.Presenter> bindHomePresenterProvider;

    private Provider<HomeStatsWidget> homeStatsWidgetProvider;

    private final DaggerAppComponent component;

    private HomeFragmentSubcomponentImpl(DaggerAppComponent component,
        HomeFragment homeFragmentParam) {
      this.component = component;

      initialize(homeFragmentParam);

    }

    /**
     * HomePresenter takes the view and four use cases, each built by its own factory over the
     * component's shared transformer and repository for player stats, team stats, standings and
     * events. HomeStatsWidget is cached per subcomponent.
     */
    private void initialize(final HomeFragment homeFragmentParam) {
      this.providesHomeFragmentProvider = InstanceFactory.create(homeFragmentParam);
      this.bindHomeFragmentProvider = DoubleCheck.provider((Provider) providesHomeFragmentProvider);
      this.getPlayerStatsUseCaseProvider = GetPlayerStatsUseCase_Factory.create((Provider) component.providePlayerStatsTransformerProvider, (Provider) component.bindPlayerStatsRepositoryProvider);
      this.getTeamStatsUseCaseProvider = GetTeamStatsUseCase_Factory.create((Provider) component.provideTeamStatsTransformerProvider, (Provider) component.bindTeamStatsRepositoryProvider);
      this.getTeamStandingsUseCaseProvider = GetTeamStandingsUseCase_Factory.create((Provider) component.provideTeamStandingsTransformerProvider, (Provider) component.bindTeamStandingsRepositoryProvider);
      this.getEventsUseCaseProvider = GetEventsUseCase_Factory.create((Provider) component.provideEventsListTransformerProvider, (Provider) component.bindEventsRepositoryProvider);
      this.homePresenterProvider = HomePresenter_Factory.create((Provider) bindHomeFragmentProvider, (Provider) getPlayerStatsUseCaseProvider, (Provider) getTeamStatsUseCaseProvider, (Provider) getTeamStandingsUseCaseProvider, (Provider) getEventsUseCaseProvider);
      this.bindHomePresenterProvider = DoubleCheck.provider((Provider) homePresenterProvider);
      this.homeStatsWidgetProvider = DoubleCheck.provider(HomeStatsWidget_Factory.create());
    }

    /**
     * Repeats BaseLandingFragment's member injections first. The dispatcher matches exact classes,
     * so a HomeFragment comes through this subcomponent and never through BaseLandingFragment's.
     * The presenter and the widgets are set after that.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      BaseLandingFragment_MembersInjector.injectHomeHeaderWidget(instance, new HomeHeaderWidget());
      BaseLandingFragment_MembersInjector.injectHomeHeaderNoEventWidget(instance, new HomeHeaderNoEventWidget());
      BaseLandingFragment_MembersInjector.injectMatchesEntityMapper(instance, component.matchesEntityMapperProvider.get());
      BaseLandingFragment_MembersInjector.injectEventEntityMapper(instance, component.getEventEntityMapper());
      // This get() is the first read of the cached presenter, so all four use cases are created
      // here.
      HomeFragment_MembersInjector.injectPresenter(instance, bindHomePresenterProvider.get());
      HomeFragment_MembersInjector.injectHomeStatsWidget(instance, homeStatsWidgetProvider.get());
      // The standings, predictor and sponsors widgets are created new on each injection, unlike
      // the cached stats widget.
      HomeFragment_MembersInjector.injectHomeStandingsWidget(instance, new HomeStandingsWidget());
      HomeFragment_MembersInjector.injectPredictorWidget(instance, new PredictorWidget());
      HomeFragment_MembersInjector.injectSponsorsWidget(instance, new SponsorsWidget());
      return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  // Factory for the calendar fragment.
  private static final class CalendarFragmentSubcomponentFactory implements FragmentInjectionModule_ProvideCalendarFragment.CalendarFragmentSubcomponent.Factory {
    private final DaggerAppComponent component;

    private CalendarFragmentSubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public FragmentInjectionModule_ProvideCalendarFragment.CalendarFragmentSubcomponent create(
        CalendarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalendarFragmentSubcomponentImpl(component, fragment);
    }
  }

  // The presenter depends on the view and one GetEventsUseCase.
  private static final class CalendarFragmentSubcomponentImpl implements FragmentInjectionModule_ProvideCalendarFragment.CalendarFragmentSubcomponent {
    private Provider<CalendarFragment> providesCalendarFragmentProvider;

    private Provider<CalendarContract.View> bindsCalendarContractViewProvider;

    private Provider<GetEventsUseCase> getEventsUseCaseProvider;

    private Provider<CalendarPresenter> calendarPresenterProvider;

    private Provider<CalendarContract.Presenter> bindsCalendarContractPresenterProvider;

    private final DaggerAppComponent component;

    private CalendarFragmentSubcomponentImpl(DaggerAppComponent component,
        CalendarFragment calendarFragmentParam) {
      this.component = component;

      initialize(calendarFragmentParam);

    }

    /**
     * The use case combines the events list transformer with the events repository, both component
     * singletons shared with the Standings and Home screens.
     */
    private void initialize(final CalendarFragment calendarFragmentParam) {
      this.providesCalendarFragmentProvider = InstanceFactory.create(calendarFragmentParam);
      this.bindsCalendarContractViewProvider = DoubleCheck.provider((Provider) providesCalendarFragmentProvider);
      this.getEventsUseCaseProvider = GetEventsUseCase_Factory.create((Provider) component.provideEventsListTransformerProvider, (Provider) component.bindEventsRepositoryProvider);
      this.calendarPresenterProvider = CalendarPresenter_Factory.create((Provider) bindsCalendarContractViewProvider, (Provider) getEventsUseCaseProvider);
      this.bindsCalendarContractPresenterProvider = DoubleCheck.provider((Provider) calendarPresenterProvider);
    }

    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      // The presenter is set first and the new CalendarAdapter second, the reverse of the order in
      // StandingsFragment.
      CalendarFragment_MembersInjector.injectPresenter(instance, bindsCalendarContractPresenterProvider.get());
      CalendarFragment_MembersInjector.injectAdapter(instance, new CalendarAdapter());
      return instance;
    }

    @Override
    public void inject(CalendarFragment fragment) {
      injectCalendarFragment(fragment);
    }
  }

  // Factory for the splash activity, the first activity subcomponent.
  private static final class SplashActivitySubcomponentFactory implements ActivityInjectionModule_ProvideSplashActivity.SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent component;

    private SplashActivitySubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ActivityInjectionModule_ProvideSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(component, activity);
    }
  }

  // The subcomponent holds no providers of its own.
  private static final class SplashActivitySubcomponentImpl implements ActivityInjectionModule_ProvideSplashActivity.SplashActivitySubcomponent {
    private final DaggerAppComponent component;

    private SplashActivitySubcomponentImpl(DaggerAppComponent component,
        SplashActivity splashActivityParam) {
      this.component = component;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      // Receives the shared OnboardingRepository, the same instance the onboarding screens read
      // and write.
      SplashActivity_MembersInjector.injectOnboardingRepository(instance, component.bindOnboardingRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  // Factory for the onboarding activity.
  private static final class OnboardingActivitySubcomponentFactory implements ActivityInjectionModule_ProvideOnboardingActivity.OnboardingActivitySubcomponent.Factory {
    private final DaggerAppComponent component;

    private OnboardingActivitySubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ActivityInjectionModule_ProvideOnboardingActivity.OnboardingActivitySubcomponent create(
        OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingActivitySubcomponentImpl(component, activity);
    }
  }

  // Needs both the onboarding repository and account-backed tracking.
  private static final class OnboardingActivitySubcomponentImpl implements ActivityInjectionModule_ProvideOnboardingActivity.OnboardingActivitySubcomponent {
    private final DaggerAppComponent component;

    private OnboardingActivitySubcomponentImpl(DaggerAppComponent component,
        OnboardingActivity onboardingActivityParam) {
      this.component = component;
    }

    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      OnboardingActivity_MembersInjector.injectOnboardingRepository(instance, component.bindOnboardingRepositoryProvider.get());
      // The AuthTrackingService is assembled fresh by getAuthTrackingService() on each injection.
      OnboardingActivity_MembersInjector.injectAuthTrackingService(instance, component.getAuthTrackingService());
      return instance;
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }
  }

  // Factory for the main activity.
  private static final class MainActivitySubcomponentFactory implements ActivityInjectionModule_ProvideMainActivity.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent component;

    private MainActivitySubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ActivityInjectionModule_ProvideMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(component, activity);
    }
  }

  // Besides the dispatcher, it needs only auth tracking.
  private static final class MainActivitySubcomponentImpl implements ActivityInjectionModule_ProvideMainActivity.MainActivitySubcomponent {
    private final DaggerAppComponent component;

    private MainActivitySubcomponentImpl(DaggerAppComponent component,
        MainActivity mainActivityParam) {
      this.component = component;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      // A new AuthTrackingService per injection, separate from any instance the onboarding
      // activity received.
      MainActivity_MembersInjector.injectAuthTrackingService(instance, component.getAuthTrackingService());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  // Factory for the settings activity.
  private static final class SettingsActivitySubcomponentFactory implements ActivityInjectionModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory {
    private final DaggerAppComponent component;

    private SettingsActivitySubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ActivityInjectionModule_ProvideSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(component, activity);
    }
  }

  // Injects only the child dispatcher, which lets the activity inject the fragments it hosts.
  private static final class SettingsActivitySubcomponentImpl implements ActivityInjectionModule_ProvideSettingsActivity.SettingsActivitySubcomponent {
    private final DaggerAppComponent component;

    private SettingsActivitySubcomponentImpl(DaggerAppComponent component,
        SettingsActivity settingsActivityParam) {
      this.component = component;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
  }

  // Factory for the match detail activity.
  private static final class MatchDetailActivitySubcomponentFactory implements ActivityInjectionModule_ProvideMatchDetailActivity.MatchDetailActivitySubcomponent.Factory {
    private final DaggerAppComponent component;

    private MatchDetailActivitySubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ActivityInjectionModule_ProvideMatchDetailActivity.MatchDetailActivitySubcomponent create(
        MatchDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MatchDetailActivitySubcomponentImpl(component, activity);
    }
  }

  // Builds a presenter over three single-item use cases.
  private static final class MatchDetailActivitySubcomponentImpl implements ActivityInjectionModule_ProvideMatchDetailActivity.MatchDetailActivitySubcomponent {
    private Provider<MatchDetailActivity> providesMatchDetailActivityProvider;

    private Provider<MatchDetailContract.View> bindMatchDetailViewProvider;

    private Provider<GetMatchUseCase> getMatchUseCaseProvider;

    private Provider<GetEventUseCase> getEventUseCaseProvider;

    private Provider<GetVideoUseCase> getVideoUseCaseProvider;

    private Provider<MatchDetailPresenter> matchDetailPresenterProvider;

    private Provider<MatchDetailContract.Presenter> bindMatchDetailPresenterProvider;

    private final DaggerAppComponent component;

    private MatchDetailActivitySubcomponentImpl(DaggerAppComponent component,
        MatchDetailActivity matchDetailActivityParam) {
      this.component = component;

      initialize(matchDetailActivityParam);

    }

    /**
     * The match, event and video use cases each pair a single-item transformer with the matches,
     * events or videos repository. All six come from the component.
     */
    private void initialize(final MatchDetailActivity matchDetailActivityParam) {
      this.providesMatchDetailActivityProvider = InstanceFactory.create(matchDetailActivityParam);
      this.bindMatchDetailViewProvider = DoubleCheck.provider((Provider) providesMatchDetailActivityProvider);
      this.getMatchUseCaseProvider = GetMatchUseCase_Factory.create((Provider) component.provideMatchTransformerProvider, (Provider) component.bindMatchesRepositoryProvider);
      this.getEventUseCaseProvider = GetEventUseCase_Factory.create((Provider) component.provideEventTransformerProvider, (Provider) component.bindEventsRepositoryProvider);
      this.getVideoUseCaseProvider = GetVideoUseCase_Factory.create((Provider) component.provideVideoTransformerProvider, (Provider) component.bindVideosRepositoryProvider);
      this.matchDetailPresenterProvider = MatchDetailPresenter_Factory.create((Provider) bindMatchDetailViewProvider, (Provider) getMatchUseCaseProvider, (Provider) getEventUseCaseProvider, (Provider) getVideoUseCaseProvider);
      this.bindMatchDetailPresenterProvider = DoubleCheck.provider((Provider) matchDetailPresenterProvider);
    }

    private MatchDetailActivity injectMatchDetailActivity(MatchDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      // Reading the cached presenter here builds all three use cases once.
      MatchDetailActivity_MembersInjector.injectPresenter(instance, bindMatchDetailPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(MatchDetailActivity activity) {
      injectMatchDetailActivity(activity);
    }
  }

  // Factory for the match centre activity.
  private static final class MatchCentreActivitySubcomponentFactory implements ActivityInjectionModule_ProvideMatchCentreActivity.MatchCentreActivitySubcomponent.Factory {
    private final DaggerAppComponent component;

    private MatchCentreActivitySubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ActivityInjectionModule_ProvideMatchCentreActivity.MatchCentreActivitySubcomponent create(
        MatchCentreActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MatchCentreActivitySubcomponentImpl(component, activity);
    }
  }

  // Mixes single-item event and video use cases with a matches list use case.
  private static final class MatchCentreActivitySubcomponentImpl implements ActivityInjectionModule_ProvideMatchCentreActivity.MatchCentreActivitySubcomponent {
    private Provider<MatchCentreActivity> providesMatchCentreActivityProvider;

    private Provider<MatchCentreContract.View> bindMatchCentreViewProvider;

    private Provider<GetEventUseCase> getEventUseCaseProvider;

    private Provider<GetVideoUseCase> getVideoUseCaseProvider;

    private Provider<GetMatchesUseCase> getMatchesUseCaseProvider;

    private Provider<MatchCentrePresenter> matchCentrePresenterProvider;

    private Provider<MatchCentreContract.Presenter> bindMatchCentrePresenterProvider;

    private final DaggerAppComponent component;

    private MatchCentreActivitySubcomponentImpl(DaggerAppComponent component,
        MatchCentreActivity matchCentreActivityParam) {
      this.component = component;

      initialize(matchCentreActivityParam);

    }

    private void initialize(final MatchCentreActivity matchCentreActivityParam) {
      this.providesMatchCentreActivityProvider = InstanceFactory.create(matchCentreActivityParam);
      this.bindMatchCentreViewProvider = DoubleCheck.provider((Provider) providesMatchCentreActivityProvider);
      this.getEventUseCaseProvider = GetEventUseCase_Factory.create((Provider) component.provideEventTransformerProvider, (Provider) component.bindEventsRepositoryProvider);
      this.getVideoUseCaseProvider = GetVideoUseCase_Factory.create((Provider) component.provideVideoTransformerProvider, (Provider) component.bindVideosRepositoryProvider);
      this.getMatchesUseCaseProvider = GetMatchesUseCase_Factory.create((Provider) component.provideMatchesListTransformerProvider, (Provider) component.bindMatchesRepositoryProvider);
      // The last argument is an unscoped AsyncTransformer_Factory, so each presenter gets a new
      // transformer instead of one of the component's nine cached ones.
      this.matchCentrePresenterProvider = MatchCentrePresenter_Factory.create((Provider) bindMatchCentreViewProvider, (Provider) getEventUseCaseProvider, (Provider) getVideoUseCaseProvider, (Provider) getMatchesUseCaseProvider, (Provider) AsyncTransformer_Factory.create());
      this.bindMatchCentrePresenterProvider = DoubleCheck.provider((Provider) matchCentrePresenterProvider);
    }

    private MatchCentreActivity injectMatchCentreActivity(MatchCentreActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      MatchCentreActivity_MembersInjector.injectPresenter(instance, bindMatchCentrePresenterProvider.get());
      // A new InfiniteScrollListener on each injection.
      MatchCentreActivity_MembersInjector.injectInfiniteScrollListener(instance, new InfiniteScrollListener());
      return instance;
    }

    @Override
    public void inject(MatchCentreActivity activity) {
      injectMatchCentreActivity(activity);
    }
  }

  // Factory for the video list activity.
  private static final class VideoListActivitySubcomponentFactory implements ActivityInjectionModule_ProvideVideoListActivity.VideoListActivitySubcomponent.Factory {
    private final DaggerAppComponent component;

    private VideoListActivitySubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ActivityInjectionModule_ProvideVideoListActivity.VideoListActivitySubcomponent create(
        VideoListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoListActivitySubcomponentImpl(component, activity);
    }
  }

  // As in VideosFragment, the presenter is built directly; only the view has a provider.
  private static final class VideoListActivitySubcomponentImpl implements ActivityInjectionModule_ProvideVideoListActivity.VideoListActivitySubcomponent {
    private Provider<VideoListActivity> providesVideoListActivtyProvider;

    private Provider<VideoListContract.View> bindVideoListViewProvider;

    private final DaggerAppComponent component;

    private VideoListActivitySubcomponentImpl(DaggerAppComponent component,
        VideoListActivity videoListActivityParam) {
      this.component = component;

      initialize(videoListActivityParam);

    }

    private void initialize(final VideoListActivity videoListActivityParam) {
      this.providesVideoListActivtyProvider = InstanceFactory.create(videoListActivityParam);
      this.bindVideoListViewProvider = DoubleCheck.provider((Provider) providesVideoListActivtyProvider);
    }

    private VideoListActivity injectVideoListActivity(VideoListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      // The event mapper is new each time. The presenter is then constructed with the cached view
      // and the shared ApiService.
      VideoListActivity_MembersInjector.injectEventEntityMapper(instance, component.getEventEntityMapper());
      VideoListActivity_MembersInjector.injectPresenter(instance, getPresenterInVideoListPresenter());
      return instance;
    }

    private VideoListPresenter getPresenterInVideoListPresenter() {
      // Called once per inject, so each activity gets one presenter.
      return new VideoListPresenter(bindVideoListViewProvider.get(), component.provideApiServiceProvider.get());
    }

    @Override
    public void inject(VideoListActivity activity) {
      injectVideoListActivity(activity);
    }
  }

  // Factory for the news list activity.
  private static final class NewsListActivitySubcomponentFactory implements ActivityInjectionModule_ProvideNewsListActivity.NewsListActivitySubcomponent.Factory {
    private final DaggerAppComponent component;

    private NewsListActivitySubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ActivityInjectionModule_ProvideNewsListActivity.NewsListActivitySubcomponent create(
        NewsListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewsListActivitySubcomponentImpl(component, activity);
    }
  }

  // Injects only the child dispatcher.
  private static final class NewsListActivitySubcomponentImpl implements ActivityInjectionModule_ProvideNewsListActivity.NewsListActivitySubcomponent {
    private final DaggerAppComponent component;

    private NewsListActivitySubcomponentImpl(DaggerAppComponent component,
        NewsListActivity newsListActivityParam) {
      this.component = component;
    }

    private NewsListActivity injectNewsListActivity(NewsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(NewsListActivity activity) {
      injectNewsListActivity(activity);
    }
  }

  // Factory for the news details activity.
  private static final class NewsDetailsActivitySubcomponentFactory implements ActivityInjectionModule_ProvideNewsDetailsActivity.NewsDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent component;

    private NewsDetailsActivitySubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ActivityInjectionModule_ProvideNewsDetailsActivity.NewsDetailsActivitySubcomponent create(
        NewsDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewsDetailsActivitySubcomponentImpl(component, activity);
    }
  }

  // Builds a presenter over a single news use case.
  private static final class NewsDetailsActivitySubcomponentImpl implements ActivityInjectionModule_ProvideNewsDetailsActivity.NewsDetailsActivitySubcomponent {
    private Provider<NewsDetailsActivity> providesNewsDetailsActivityProvider;

    private Provider<NewsDetailsContract.View> bindNewsDetailViewProvider;

    private Provider<GetNewsUseCase> getNewsUseCaseProvider;

    private Provider<NewsDetailsPresenter> newsDetailsPresenterProvider;

    private Provider<NewsDetailsContract.Presenter> bindNewsDetailPresenterProvider;

    private final DaggerAppComponent component;

    private NewsDetailsActivitySubcomponentImpl(DaggerAppComponent component,
        NewsDetailsActivity newsDetailsActivityParam) {
      this.component = component;

      initialize(newsDetailsActivityParam);

    }

    /**
     * The use case pairs the news transformer with the news repository, both component singletons,
     * and the presenter takes the view and that use case.
     */
    private void initialize(final NewsDetailsActivity newsDetailsActivityParam) {
      this.providesNewsDetailsActivityProvider = InstanceFactory.create(newsDetailsActivityParam);
      this.bindNewsDetailViewProvider = DoubleCheck.provider((Provider) providesNewsDetailsActivityProvider);
      this.getNewsUseCaseProvider = GetNewsUseCase_Factory.create((Provider) component.provideNewsTransformerProvider, (Provider) component.bindNewsRepositoryProvider);
      this.newsDetailsPresenterProvider = NewsDetailsPresenter_Factory.create((Provider) bindNewsDetailViewProvider, (Provider) getNewsUseCaseProvider);
      this.bindNewsDetailPresenterProvider = DoubleCheck.provider((Provider) newsDetailsPresenterProvider);
    }

    private NewsDetailsActivity injectNewsDetailsActivity(NewsDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      NewsDetailsActivity_MembersInjector.injectPresenter(instance, bindNewsDetailPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NewsDetailsActivity activity) {
      injectNewsDetailsActivity(activity);
    }
  }

  // Factory for the stats list activity.
  private static final class StatsListActivitySubcomponentFactory implements ActivityInjectionModule_ProvideStatsListActivity.StatsListActivitySubcomponent.Factory {
    private final DaggerAppComponent component;

    private StatsListActivitySubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ActivityInjectionModule_ProvideStatsListActivity.StatsListActivitySubcomponent create(
        StatsListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StatsListActivitySubcomponentImpl(component, activity);
    }
  }

  // Injects only the child dispatcher, for the stats fragments it hosts.
  private static final class StatsListActivitySubcomponentImpl implements ActivityInjectionModule_ProvideStatsListActivity.StatsListActivitySubcomponent {
    private final DaggerAppComponent component;

    private StatsListActivitySubcomponentImpl(DaggerAppComponent component,
        StatsListActivity statsListActivityParam) {
      this.component = component;
    }

    private StatsListActivity injectStatsListActivity(StatsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(StatsListActivity activity) {
      injectStatsListActivity(activity);
    }
  }

  // Factory for the video player activity, the last entry in the class map.
  private static final class VideoPlayerActivitySubcomponentFactory implements ActivityInjectionModule_ProvideVideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory {
    private final DaggerAppComponent component;

    private VideoPlayerActivitySubcomponentFactory(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ActivityInjectionModule_ProvideVideoPlayerActivity.VideoPlayerActivitySubcomponent create(
        VideoPlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoPlayerActivitySubcomponentImpl(component, activity);
    }
  }

  // The presenter is the only member besides the injector.
  private static final class VideoPlayerActivitySubcomponentImpl implements ActivityInjectionModule_ProvideVideoPlayerActivity.VideoPlayerActivitySubcomponent {
    private Provider<VideoPlayerActivity> providesVideoPlayerActivityProvider;

    private Provider<VideoPlayerContract.View> bindVideoPlayerContractViewProvider;

    private Provider<VideoPlayerPresenter> videoPlayerPresenterProvider;

    private Provider<VideoPlayerContract.Presenter> bindVideoPlayerContractPresenterProvider;

    private final DaggerAppComponent component;

    private VideoPlayerActivitySubcomponentImpl(DaggerAppComponent component,
        VideoPlayerActivity videoPlayerActivityParam) {
      this.component = component;

      initialize(videoPlayerActivityParam);

    }

    /**
     * The presenter depends only on the activity as its view; no component singletons are
     * involved.
     */
    private void initialize(final VideoPlayerActivity videoPlayerActivityParam) {
      this.providesVideoPlayerActivityProvider = InstanceFactory.create(videoPlayerActivityParam);
      this.bindVideoPlayerContractViewProvider = DoubleCheck.provider((Provider) providesVideoPlayerActivityProvider);
      this.videoPlayerPresenterProvider = VideoPlayerPresenter_Factory.create((Provider) bindVideoPlayerContractViewProvider);
      this.bindVideoPlayerContractPresenterProvider = DoubleCheck.provider((Provider) videoPlayerPresenterProvider);
    }

    private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject());
      // The presenter is cached per subcomponent, and this one read creates it.
      VideoPlayerActivity_MembersInjector.injectPresenter(instance, bindVideoPlayerContractPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(VideoPlayerActivity activity) {
      injectVideoPlayerActivity(activity);
    }
  }
}
