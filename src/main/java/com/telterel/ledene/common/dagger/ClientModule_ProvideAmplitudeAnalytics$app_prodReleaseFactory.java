/*
 * Builds an AnalyticsTracker by handing a WorkspaceKeeper, a GetTeamQuery and a Context to
 * ClientModule.provideAmplitudeAnalytics$app_prodRelease. The providers are stored at construction
 * and resolved only inside get(), so each get() call pulls values from them and makes one new
 * module call. The static helper does the module call and null check for callers that already hold
 * the three values.
 */
package com.telterel.ledene.common.dagger;

import android.content.Context;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.tags_list.usecase.GetTeamQuery;
import com.telterel.ledene.workspaces.WorkspaceKeeper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientModule_ProvideAmplitudeAnalytics$app_prodReleaseFactory implements Factory<AnalyticsTracker> {
  private final ClientModule module;

  private final Provider<WorkspaceKeeper> workspaceKeeperProvider;

  private final Provider<GetTeamQuery> getTeamQueryProvider;

  private final Provider<Context> contextProvider;

  public ClientModule_ProvideAmplitudeAnalytics$app_prodReleaseFactory(ClientModule module,
      Provider<WorkspaceKeeper> workspaceKeeperProvider,
      Provider<GetTeamQuery> getTeamQueryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.workspaceKeeperProvider = workspaceKeeperProvider;
    this.getTeamQueryProvider = getTeamQueryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Java evaluates arguments left to right, so the workspace keeper provider is asked first,
    // then the team query, then the context, and only then does the module method run.
    return provideAmplitudeAnalytics$app_prodRelease(module, workspaceKeeperProvider.get(), getTeamQueryProvider.get(), contextProvider.get());
  }

  public static ClientModule_ProvideAmplitudeAnalytics$app_prodReleaseFactory create(
      ClientModule module, Provider<WorkspaceKeeper> workspaceKeeperProvider,
      Provider<GetTeamQuery> getTeamQueryProvider, Provider<Context> contextProvider) {
    return new ClientModule_ProvideAmplitudeAnalytics$app_prodReleaseFactory(module,
        workspaceKeeperProvider, getTeamQueryProvider, contextProvider);
  }

  public static AnalyticsTracker provideAmplitudeAnalytics$app_prodRelease(ClientModule instance,
      WorkspaceKeeper workspaceKeeper, GetTeamQuery getTeamQuery, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeAnalytics$app_prodRelease(workspaceKeeper, getTeamQuery, context));
  }
}
