/*
 * Builds ContactReadViewModel objects for Dagger from nine javax.inject providers, one for each
 * constructor argument. create wraps the providers in a factory. get pulls one value from each
 * provider and passes them to newInstance, which calls the view model constructor directly. The
 * factory keeps no state beyond the final provider fields, so every get call asks all nine
 * providers again. Whether that gives a fresh or a shared dependency depends on how each provider
 * is scoped.
 */
package com.telterel.ledene.contact_view.ui;

import com.telterel.ledene.common.usecase.clusters.DeleteClusterAction;
import com.telterel.ledene.common.usecase.contacts.GetContactQuery;
import com.telterel.ledene.common.usecase.lists.IsUnifiedListIdQuery;
import com.telterel.ledene.common.usecase.tags.GetTagsForIdsQuery;
import com.telterel.ledene.common.usecase.teams.GetActiveTeamsQuery;
import com.telterel.ledene.contact_view.usecase.SetIsFavoriteAction;
import com.telterel.ledene.database.repo.ClusterRepo;
import com.telterel.ledene.database.repo.UpdateRepo;
import com.telterel.ledene.teams.usecases.AddContactToTeamAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactReadViewModel_Factory implements Factory<ContactReadViewModel> {
  /**
   * None of these provider fields is resolved at construction, only inside get, so building the
   * factory creates no dependency.
   */
  private final Provider<GetContactQuery> getContactQueryProvider;

  private final Provider<ClusterRepo> clusterRepoProvider;

  private final Provider<SetIsFavoriteAction> setIsFavoriteActionProvider;

  private final Provider<DeleteClusterAction> deleteClusterActionProvider;

  private final Provider<IsUnifiedListIdQuery> isUnifiedListIdQueryProvider;

  private final Provider<AddContactToTeamAction> addContactToTeamActionProvider;

  private final Provider<UpdateRepo> updateRepoProvider;

  private final Provider<GetTagsForIdsQuery> getTagsForIdsQueryProvider;

  private final Provider<GetActiveTeamsQuery> getActiveTeamsQueryProvider;

  /**
   * Stores the providers in the same order as the view model's constructor parameters and makes no
   * null checks. A null provider only fails later, when get calls it.
   */
  public ContactReadViewModel_Factory(Provider<GetContactQuery> getContactQueryProvider,
      Provider<ClusterRepo> clusterRepoProvider,
      Provider<SetIsFavoriteAction> setIsFavoriteActionProvider,
      Provider<DeleteClusterAction> deleteClusterActionProvider,
      Provider<IsUnifiedListIdQuery> isUnifiedListIdQueryProvider,
      Provider<AddContactToTeamAction> addContactToTeamActionProvider,
      Provider<UpdateRepo> updateRepoProvider, Provider<GetTagsForIdsQuery> getTagsForIdsQueryProvider,
      Provider<GetActiveTeamsQuery> getActiveTeamsQueryProvider) {
    this.getContactQueryProvider = getContactQueryProvider;
    this.clusterRepoProvider = clusterRepoProvider;
    this.setIsFavoriteActionProvider = setIsFavoriteActionProvider;
    this.deleteClusterActionProvider = deleteClusterActionProvider;
    this.isUnifiedListIdQueryProvider = isUnifiedListIdQueryProvider;
    this.addContactToTeamActionProvider = addContactToTeamActionProvider;
    this.updateRepoProvider = updateRepoProvider;
    this.getTagsForIdsQueryProvider = getTagsForIdsQueryProvider;
    this.getActiveTeamsQueryProvider = getActiveTeamsQueryProvider;
  }

  @Override
  public ContactReadViewModel get() {
    // Arguments are fetched left to right in constructor order. If a provider throws, the build
    // stops before the view model constructor runs, and the providers after it are not called.
    return newInstance(getContactQueryProvider.get(), clusterRepoProvider.get(), setIsFavoriteActionProvider.get(), deleteClusterActionProvider.get(), isUnifiedListIdQueryProvider.get(), addContactToTeamActionProvider.get(), updateRepoProvider.get(), getTagsForIdsQueryProvider.get(), getActiveTeamsQueryProvider.get());
  }

  /**
   * Static entry point that only wraps the providers in a new factory. It behaves the same as
   * calling the public constructor with the same arguments.
   */
  public static ContactReadViewModel_Factory create(
      Provider<GetContactQuery> getContactQueryProvider,
      Provider<ClusterRepo> clusterRepoProvider,
      Provider<SetIsFavoriteAction> setIsFavoriteActionProvider,
      Provider<DeleteClusterAction> deleteClusterActionProvider,
      Provider<IsUnifiedListIdQuery> isUnifiedListIdQueryProvider,
      Provider<AddContactToTeamAction> addContactToTeamActionProvider,
      Provider<UpdateRepo> updateRepoProvider, Provider<GetTagsForIdsQuery> getTagsForIdsQueryProvider,
      Provider<GetActiveTeamsQuery> getActiveTeamsQueryProvider) {
    return new ContactReadViewModel_Factory(getContactQueryProvider, clusterRepoProvider, setIsFavoriteActionProvider, deleteClusterActionProvider, isUnifiedListIdQueryProvider, addContactToTeamActionProvider, updateRepoProvider, getTagsForIdsQueryProvider, getActiveTeamsQueryProvider);
  }

  /**
   * Lets callers that already hold all nine dependencies build a view model without providers. get
   * also goes through this method, so both paths share one constructor call.
   */
  public static ContactReadViewModel newInstance(GetContactQuery getContactQuery,
      ClusterRepo clusterRepo, SetIsFavoriteAction setIsFavoriteAction,
      DeleteClusterAction deleteClusterAction, IsUnifiedListIdQuery isUnifiedListIdQuery,
      AddContactToTeamAction addContactToTeamAction, UpdateRepo updateRepo,
      GetTagsForIdsQuery getTagsForIdsQuery, GetActiveTeamsQuery getActiveTeamsQuery) {
    return new ContactReadViewModel(getContactQuery, clusterRepo, setIsFavoriteAction, deleteClusterAction, isUnifiedListIdQuery, addContactToTeamAction, updateRepo, getTagsForIdsQuery, getActiveTeamsQuery);
  }
}
