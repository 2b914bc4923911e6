/*
 * Supplies LogoutAction objects, which depend on fourteen collaborators, from IdentityTracker
 * through BillingBannerComponent. Each dependency arrives as its own provider, and the constructor
 * stores it in a matching field. get() resolves all fourteen providers in declaration order and
 * passes the results by position to newInstance, which calls the LogoutAction constructor with the
 * same order. Nothing is cached, so each get() builds a new action with freshly requested
 * dependencies.
 */
package com.telterel.ledene.common.usecase.client;

import com.telterel.ledene.common.analytics.IdentityTracker;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.common.storage.ClusterCache;
import com.telterel.ledene.contact_list.banner.BillingBannerComponent;
import com.telterel.ledene.database.ClearReposAction;
import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.database.repo.TagRepo;
import com.telterel.ledene.login.integrations.GoogleSsoManager;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.sync.StopSyncAction;
import com.telterel.ledene.workspaces.WorkspaceKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutAction_Factory implements Factory<LogoutAction> {
  private final Provider<IdentityTracker> identityTrackerProvider;

  /**
   * Named preferenceProvider but holds a javax Provider whose get() yields the PreferenceProvider
   * instance. newInstance reuses the same name for the resolved object.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<GoogleSsoManager> googleManagerProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<AuthKeeper> authKeeperProvider;

  private final Provider<FullContactClient> clientProvider;

  /**
   * StopSyncAction and ClearReposAction are injected as ready objects rather than lazily, so
   * building a LogoutAction also builds both of them and their own dependencies.
   */
  private final Provider<StopSyncAction> stopSyncActionProvider;

  private final Provider<ClearReposAction> clearReposActionProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<ListRepo> listRepoProvider;

  private final Provider<TagRepo> tagRepoProvider;

  private final Provider<WorkspaceKeeper> workspaceKeeperProvider;

  private final Provider<ClusterCache> clusterCacheProvider;

  private final Provider<BillingBannerComponent> billingBannerComponentProvider;

  /**
   * Every parameter has a distinct type, so a misordered argument in this constructor, in create()
   * or in newInstance fails to compile instead of wiring the wrong dependency.
   */
  public LogoutAction_Factory(Provider<IdentityTracker> identityTrackerProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<GoogleSsoManager> googleManagerProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<AuthKeeper> authKeeperProvider,
      Provider<FullContactClient> clientProvider,
      Provider<StopSyncAction> stopSyncActionProvider,
      Provider<ClearReposAction> clearReposActionProvider,
      Provider<ContactRepo> contactRepoProvider,
      Provider<ListRepo> listRepoProvider,
      Provider<TagRepo> tagRepoProvider,
      Provider<WorkspaceKeeper> workspaceKeeperProvider,
      Provider<ClusterCache> clusterCacheProvider,
      Provider<BillingBannerComponent> billingBannerComponentProvider) {
    this.identityTrackerProvider = identityTrackerProvider;
    this.preferenceProvider = preferenceProvider;
    this.googleManagerProvider = googleManagerProvider;
    this.accountKeeperProvider = accountKeeperProvider;
    this.authKeeperProvider = authKeeperProvider;
    this.clientProvider = clientProvider;
    this.stopSyncActionProvider = stopSyncActionProvider;
    this.clearReposActionProvider = clearReposActionProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.listRepoProvider = listRepoProvider;
    this.tagRepoProvider = tagRepoProvider;
    this.workspaceKeeperProvider = workspaceKeeperProvider;
    this.clusterCacheProvider = clusterCacheProvider;
    this.billingBannerComponentProvider = billingBannerComponentProvider;
  }

  @Override
  public LogoutAction get() {
    // Java evaluates these arguments left to right, so the providers run in that order, and any
    // creation side effects happen in that sequence. A provider that throws aborts the build, and
    // no LogoutAction is returned.
    return newInstance(identityTrackerProvider.get(), preferenceProvider.get(), googleManagerProvider.get(), accountKeeperProvider.get(), authKeeperProvider.get(), clientProvider.get(), stopSyncActionProvider.get(), clearReposActionProvider.get(), contactRepoProvider.get(), listRepoProvider.get(), tagRepoProvider.get(), workspaceKeeperProvider.get(), clusterCacheProvider.get(), billingBannerComponentProvider.get());
  }

  /**
   * Static entry point that wraps the fourteen providers; it does nothing beyond calling the
   * constructor.
   */
  public static LogoutAction_Factory create(
      Provider<IdentityTracker> identityTrackerProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<GoogleSsoManager> googleManagerProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<AuthKeeper> authKeeperProvider,
      Provider<FullContactClient> clientProvider,
      Provider<StopSyncAction> stopSyncActionProvider,
      Provider<ClearReposAction> clearReposActionProvider,
      Provider<ContactRepo> contactRepoProvider,
      Provider<ListRepo> listRepoProvider,
      Provider<TagRepo> tagRepoProvider,
      Provider<WorkspaceKeeper> workspaceKeeperProvider,
      Provider<ClusterCache> clusterCacheProvider,
      Provider<BillingBannerComponent> billingBannerComponentProvider) {
    return new LogoutAction_Factory(identityTrackerProvider, preferenceProvider, googleManagerProvider, accountKeeperProvider, authKeeperProvider, clientProvider, stopSyncActionProvider, clearReposActionProvider, contactRepoProvider, listRepoProvider, tagRepoProvider, workspaceKeeperProvider, clusterCacheProvider, billingBannerComponentProvider);
  }

  /**
   * Builds the action straight from resolved objects, for callers that already hold all fourteen
   * dependencies and do not need providers.
   */
  public static LogoutAction newInstance(IdentityTracker identityTracker,
      PreferenceProvider preferenceProvider, GoogleSsoManager googleManager,
      AccountKeeper accountKeeper, AuthKeeper authKeeper, FullContactClient client,
      StopSyncAction stopSyncAction, ClearReposAction clearReposAction,
      ContactRepo contactRepo, ListRepo listRepo, TagRepo tagRepo,
      WorkspaceKeeper workspaceKeeper, ClusterCache clusterCache,
      BillingBannerComponent billingBannerComponent) {
    return new LogoutAction(identityTracker, preferenceProvider, googleManager, accountKeeper, authKeeper, client, stopSyncAction, clearReposAction, contactRepo, listRepo, tagRepo, workspaceKeeper, clusterCache, billingBannerComponent);
  }
}
