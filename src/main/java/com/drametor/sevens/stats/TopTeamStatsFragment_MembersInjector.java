/*
 * Dagger members injector for TopTeamStatsFragment that, on each injectMembers call, resolves its
 * two providers and writes the results into the fragment. The Android injector goes into the
 * DaggerFragment base class, and the team stats mapper goes into the fragment's own field.
 */
package com.drametor.sevens.stats;

import com.pl.data.mappers.TeamStatsRootEntityMapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TopTeamStatsFragment_MembersInjector implements MembersInjector<TopTeamStatsFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private Provider<TeamStatsRootEntityMapper> teamStatsRootEntityMapper;

  public TopTeamStatsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<TeamStatsRootEntityMapper> teamStatsRootEntityMapper) {
    this.androidInjector = androidInjector;
    this.teamStatsRootEntityMapper = teamStatsRootEntityMapper;
  }

  public static MembersInjector<TopTeamStatsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<TeamStatsRootEntityMapper> teamStatsRootEntityMapper) {
    return new TopTeamStatsFragment_MembersInjector(androidInjector, teamStatsRootEntityMapper);
  }

  @Override
  public void injectMembers(TopTeamStatsFragment instance) {
    // The base class field is set through DaggerFragment's injector before the subclass's mapper
    // field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectTeamStatsMapper(instance, teamStatsRootEntityMapper.get());
  }

  /**
   * Direct field assignment, callable on its own by a component. It needs the mapper field to be
   * non-private and visible from this package.
   */
  @InjectedFieldSignature("com.drametor.sevens.stats.TopTeamStatsFragment.teamStatsRootEntityMapper")
  public static void injectTeamStatsMapper(TopTeamStatsFragment instance,
      TeamStatsRootEntityMapper teamStatsRootEntityMapper) {
    instance.teamStatsRootEntityMapper = teamStatsRootEntityMapper;
  }
}
