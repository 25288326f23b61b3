/*
 * Dagger members injector that fills a TopPlayerStatsFragment's injected fields after the fragment
 * is constructed. It holds one provider per field and resolves both only when injectMembers runs,
 * so each injection receives whatever the providers hand out at that moment. The Android injector
 * field belongs to the DaggerFragment base class, and the player stats mapper belongs to the
 * fragment itself.
 */
package com.drametor.sevens.stats;

import com.pl.data.mappers.PlayerStatsRootEntityMapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TopPlayerStatsFragment_MembersInjector implements MembersInjector<TopPlayerStatsFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private Provider<PlayerStatsRootEntityMapper> playerStatsRootEntityMapper;

  public TopPlayerStatsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<PlayerStatsRootEntityMapper> playerStatsRootEntityMapper) {
    this.androidInjector = androidInjector;
    this.playerStatsRootEntityMapper = playerStatsRootEntityMapper;
  }

  public static MembersInjector<TopPlayerStatsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<PlayerStatsRootEntityMapper> playerStatsRootEntityMapper) {
    return new TopPlayerStatsFragment_MembersInjector(androidInjector, playerStatsRootEntityMapper);
  }

  @Override
  public void injectMembers(TopPlayerStatsFragment instance) {
    // The base class's Android injector is set first, through DaggerFragment's own injector, and
    // the fragment's own mapper field is set after it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectPlayerStatsMapper(instance, playerStatsRootEntityMapper.get());
  }

  /**
   * Static so a component can set this one field directly. It assigns the field without
   * reflection, so the fragment field must stay non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.drametor.sevens.stats.TopPlayerStatsFragment.playerStatsRootEntityMapper")
  public static void injectPlayerStatsMapper(TopPlayerStatsFragment instance,
      PlayerStatsRootEntityMapper playerStatsRootEntityMapper) {
    instance.playerStatsRootEntityMapper = playerStatsRootEntityMapper;
  }
}
