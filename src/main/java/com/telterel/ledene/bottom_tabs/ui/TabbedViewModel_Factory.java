/*
 * Builds TabbedViewModel instances for Dagger from six dependencies: the synchronizer, queries for
 * update and duplicate counts, a consent query, the workspace keeper and a personal-workspace
 * query. The constructor and create only keep the providers. get() resolves them in field order
 * and passes the values to newInstance, which always constructs a new view model.
 * GetUpdateCountQuery and Synchronizer are also dependencies of UpdatesViewModel_Factory, so both
 * view models receive the same instances when those types are bound as shared.
 */
package com.telterel.ledene.bottom_tabs.ui;

import com.telterel.ledene.common.usecase.account.IsConsentImplicitlyDeniedQuery;
import com.telterel.ledene.common.usecase.assistant.GetDuplicateCountQuery;
import com.telterel.ledene.common.usecase.assistant.GetUpdateCountQuery;
import com.telterel.ledene.sync.Synchronizer;
import com.telterel.ledene.workspaces.WorkspaceKeeper;
import com.telterel.ledene.workspaces.usecases.IsInPersonalWorkspaceQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabbedViewModel_Factory implements Factory<TabbedViewModel> {
  private final Provider<Synchronizer> synchronizerProvider;

  private final Provider<GetUpdateCountQuery> updateCountQueryProvider;

  private final Provider<GetDuplicateCountQuery> duplicateCountQueryProvider;

  private final Provider<IsConsentImplicitlyDeniedQuery> isConsentImplicitlyDeniedProvider;

  private final Provider<WorkspaceKeeper> workspaceKeeperProvider;

  private final Provider<IsInPersonalWorkspaceQuery> isInPersonalWorkspaceQueryProvider;

  public TabbedViewModel_Factory(
      Provider<Synchronizer> synchronizerProvider,
      Provider<GetUpdateCountQuery> updateCountQueryProvider,
      Provider<GetDuplicateCountQuery> duplicateCountQueryProvider,
      Provider<IsConsentImplicitlyDeniedQuery> isConsentImplicitlyDeniedProvider,
      Provider<WorkspaceKeeper> workspaceKeeperProvider,
      Provider<IsInPersonalWorkspaceQuery> isInPersonalWorkspaceQueryProvider) {
    this.synchronizerProvider = synchronizerProvider;
    this.updateCountQueryProvider = updateCountQueryProvider;
    this.duplicateCountQueryProvider = duplicateCountQueryProvider;
    this.isConsentImplicitlyDeniedProvider = isConsentImplicitlyDeniedProvider;
    this.workspaceKeeperProvider = workspaceKeeperProvider;
    this.isInPersonalWorkspaceQueryProvider = isInPersonalWorkspaceQueryProvider;
  }

  /**
   * Nothing is cached here: every call yields a separate view model, and a provider that throws
   * ends the call before the constructor runs.
   */
  @Override
  public TabbedViewModel get() {
    return newInstance(
        synchronizerProvider.get(),
        updateCountQueryProvider.get(),
        duplicateCountQueryProvider.get(),
        isConsentImplicitlyDeniedProvider.get(),
        workspaceKeeperProvider.get(),
        isInPersonalWorkspaceQueryProvider.get());
  }

  /**
   * This does the same as the constructor and stores the six providers without resolving any of
   * them.
   */
  public static TabbedViewModel_Factory create(
      Provider<Synchronizer> synchronizerProvider,
      Provider<GetUpdateCountQuery> updateCountQueryProvider,
      Provider<GetDuplicateCountQuery> duplicateCountQueryProvider,
      Provider<IsConsentImplicitlyDeniedQuery> isConsentImplicitlyDeniedProvider,
      Provider<WorkspaceKeeper> workspaceKeeperProvider,
      Provider<IsInPersonalWorkspaceQuery> isInPersonalWorkspaceQueryProvider) {
    return new TabbedViewModel_Factory(
        synchronizerProvider,
        updateCountQueryProvider,
        duplicateCountQueryProvider,
        isConsentImplicitlyDeniedProvider,
        workspaceKeeperProvider,
        isInPersonalWorkspaceQueryProvider);
  }

  /**
   * The parameter order must match the TabbedViewModel constructor; a caller holding ready values
   * can use this method directly instead of going through providers.
   */
  public static TabbedViewModel newInstance(
      Synchronizer synchronizer,
      GetUpdateCountQuery updateCountQuery,
      GetDuplicateCountQuery duplicateCountQuery,
      IsConsentImplicitlyDeniedQuery isConsentImplicitlyDeniedQuery,
      WorkspaceKeeper workspaceKeeper,
      IsInPersonalWorkspaceQuery isInPersonalWorkspaceQuery) {
    return new TabbedViewModel(
        synchronizer,
        updateCountQuery,
        duplicateCountQuery,
        isConsentImplicitlyDeniedQuery,
        workspaceKeeper,
        isInPersonalWorkspaceQuery);
  }
}
