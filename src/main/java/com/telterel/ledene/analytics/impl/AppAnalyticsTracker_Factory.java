/*
 * Builds AppAnalyticsTracker objects from a WorkspaceKeeper, a GetTeamQuery and an Android
 * Context, each held behind a provider. get() fetches all three at call time and routes them
 * through newInstance. newInstance is the only place the tracker's constructor is invoked, so its
 * argument order must match that constructor.
 */
package com.telterel.ledene.analytics.impl;

import android.content.Context;

import com.telterel.ledene.tags_list.usecase.GetTeamQuery;
import com.telterel.ledene.workspaces.WorkspaceKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAnalyticsTracker_Factory implements Factory<AppAnalyticsTracker> {
  private final Provider<WorkspaceKeeper> workspaceKeeperProvider;

  private final Provider<GetTeamQuery> getTeamQueryProvider;

  private final Provider<Context> contextProvider;

  public AppAnalyticsTracker_Factory(Provider<WorkspaceKeeper> workspaceKeeperProvider,
      Provider<GetTeamQuery> getTeamQueryProvider, Provider<Context> contextProvider) {
    this.workspaceKeeperProvider = workspaceKeeperProvider;
    this.getTeamQueryProvider = getTeamQueryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppAnalyticsTracker get() {
    // Each provider gets a fresh get() per call, so whether two trackers share a WorkspaceKeeper
    // or Context is decided by those providers' bindings, not here.
    return newInstance(workspaceKeeperProvider.get(), getTeamQueryProvider.get(), contextProvider.get());
  }

  public static AppAnalyticsTracker_Factory create(
      Provider<WorkspaceKeeper> workspaceKeeperProvider, Provider<GetTeamQuery> getTeamQueryProvider,
      Provider<Context> contextProvider) {
    return new AppAnalyticsTracker_Factory(workspaceKeeperProvider, getTeamQueryProvider, contextProvider);
  }

  public static AppAnalyticsTracker newInstance(WorkspaceKeeper workspaceKeeper,
      GetTeamQuery getTeamQuery, Context context) {
    return new AppAnalyticsTracker(workspaceKeeper, getTeamQuery, context);
  }
}
