/*
 * Builds ClearReposAction for dependency injection from ten repositories. create returns a new
 * factory on each call, the constructor only stores what it is given, and get hands the resolved
 * values to newInstance. newInstance is public, so code that already holds the repos can build the
 * action without any providers.
 */
package com.telterel.ledene.database;

import com.telterel.ledene.database.repo.ClusterRepo;
import com.telterel.ledene.database.repo.CredentialsRepo;
import com.telterel.ledene.database.repo.DabSyncRepo;
import com.telterel.ledene.database.repo.InboxInfoRepo;
import com.telterel.ledene.database.repo.SearchServiceRepo;
import com.telterel.ledene.database.repo.TeamMemberRepo;
import com.telterel.ledene.database.repo.TeamRepo;
import com.telterel.ledene.database.repo.TeamTagRepo;
import com.telterel.ledene.database.repo.UpdateRepo;
import com.telterel.ledene.database.repo.WorkspaceColorRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ClearReposAction. The ten repos are held as providers and resolved only when get()
 * runs.
 */
public final class ClearReposAction_Factory implements Factory<ClearReposAction> {
  /**
   * One field per constructor parameter, in the same order as the repos are passed to
   * ClearReposAction.
   */
  private final Provider<DabSyncRepo> dabSyncRepoProvider;

  private final Provider<WorkspaceColorRepo> workspaceColorRepoProvider;

  private final Provider<TeamRepo> teamRepoProvider;

  private final Provider<TeamMemberRepo> teamMemberRepoProvider;

  private final Provider<TeamTagRepo> teamTagRepoProvider;

  private final Provider<ClusterRepo> clusterRepoProvider;

  private final Provider<UpdateRepo> updateRepoProvider;

  private final Provider<CredentialsRepo> credentialsRepoProvider;

  private final Provider<InboxInfoRepo> inboxInfoRepoProvider;

  private final Provider<SearchServiceRepo> searchServiceRepoProvider;

  /**
   * Only assigns fields; no provider is called here, so the factory can be built before any repo
   * exists.
   */
  public ClearReposAction_Factory(Provider<DabSyncRepo> dabSyncRepoProvider,
      Provider<WorkspaceColorRepo> workspaceColorRepoProvider, Provider<TeamRepo> teamRepoProvider,
      Provider<TeamMemberRepo> teamMemberRepoProvider, Provider<TeamTagRepo> teamTagRepoProvider,
      Provider<ClusterRepo> clusterRepoProvider, Provider<UpdateRepo> updateRepoProvider,
      Provider<CredentialsRepo> credentialsRepoProvider,
      Provider<InboxInfoRepo> inboxInfoRepoProvider,
      Provider<SearchServiceRepo> searchServiceRepoProvider) {
    this.dabSyncRepoProvider = dabSyncRepoProvider;
    this.workspaceColorRepoProvider = workspaceColorRepoProvider;
    this.teamRepoProvider = teamRepoProvider;
    this.teamMemberRepoProvider = teamMemberRepoProvider;
    this.teamTagRepoProvider = teamTagRepoProvider;
    this.clusterRepoProvider = clusterRepoProvider;
    this.updateRepoProvider = updateRepoProvider;
    this.credentialsRepoProvider = credentialsRepoProvider;
    this.inboxInfoRepoProvider = inboxInfoRepoProvider;
    this.searchServiceRepoProvider = searchServiceRepoProvider;
  }

  @Override
  public ClearReposAction get() {
    // The providers are called from left to right on every get(). Whether two calls share a repo
    // depends on how each repo is bound, not on this factory. If a provider throws, the build
    // stops before any ClearReposAction exists.
    return newInstance(dabSyncRepoProvider.get(), workspaceColorRepoProvider.get(), teamRepoProvider.get(), teamMemberRepoProvider.get(), teamTagRepoProvider.get(), clusterRepoProvider.get(), updateRepoProvider.get(), credentialsRepoProvider.get(), inboxInfoRepoProvider.get(), searchServiceRepoProvider.get());
  }

  public static ClearReposAction_Factory create(Provider<DabSyncRepo> dabSyncRepoProvider,
      Provider<WorkspaceColorRepo> workspaceColorRepoProvider, Provider<TeamRepo> teamRepoProvider,
      Provider<TeamMemberRepo> teamMemberRepoProvider, Provider<TeamTagRepo> teamTagRepoProvider,
      Provider<ClusterRepo> clusterRepoProvider, Provider<UpdateRepo> updateRepoProvider,
      Provider<CredentialsRepo> credentialsRepoProvider,
      Provider<InboxInfoRepo> inboxInfoRepoProvider,
      Provider<SearchServiceRepo> searchServiceRepoProvider) {
    return new ClearReposAction_Factory(dabSyncRepoProvider, workspaceColorRepoProvider, teamRepoProvider, teamMemberRepoProvider, teamTagRepoProvider, clusterRepoProvider, updateRepoProvider, credentialsRepoProvider, inboxInfoRepoProvider, searchServiceRepoProvider);
  }

  /**
   * The ten parameters all have different types, so passing them in the wrong order fails to
   * compile rather than handing a repo to the wrong slot.
   */
  public static ClearReposAction newInstance(DabSyncRepo dabSyncRepo,
      WorkspaceColorRepo workspaceColorRepo, TeamRepo teamRepo, TeamMemberRepo teamMemberRepo,
      TeamTagRepo teamTagRepo, ClusterRepo clusterRepo, UpdateRepo updateRepo,
      CredentialsRepo credentialsRepo, InboxInfoRepo inboxInfoRepo,
      SearchServiceRepo searchServiceRepo) {
    return new ClearReposAction(dabSyncRepo, workspaceColorRepo, teamRepo, teamMemberRepo, teamTagRepo, clusterRepo, updateRepo, credentialsRepo, inboxInfoRepo, searchServiceRepo);
  }
}
