/*
 * Builds FailedCardViewModel instances for Dagger from three use-case providers: a
 * contact-for-cluster query, a cluster delete action and a sync scheduling action. The public
 * constructor and create only capture the providers and resolve nothing. Each get call resolves
 * one value from every provider and passes the three values to newInstance, which runs the view
 * model's constructor.
 */
package com.telterel.ledene.contact_view.failed_card;

import com.telterel.ledene.common.usecase.clusters.DeleteClusterAction;
import com.telterel.ledene.common.usecase.contacts.GetContactForClusterQuery;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FailedCardViewModel_Factory implements Factory<FailedCardViewModel> {
  private final Provider<GetContactForClusterQuery> getContactForClusterQueryProvider;

  private final Provider<DeleteClusterAction> deleteClusterActionProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  public FailedCardViewModel_Factory(
      Provider<GetContactForClusterQuery> getContactForClusterQueryProvider,
      Provider<DeleteClusterAction> deleteClusterActionProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    this.getContactForClusterQueryProvider = getContactForClusterQueryProvider;
    this.deleteClusterActionProvider = deleteClusterActionProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
  }

  /**
   * Builds a new view model on every call because newInstance always uses new, so two calls return
   * two distinct objects, each with whatever its providers returned at that moment.
   */
  @Override
  public FailedCardViewModel get() {
    return newInstance(
        getContactForClusterQueryProvider.get(), deleteClusterActionProvider.get(), scheduleSyncActionProvider.get());
  }

  public static FailedCardViewModel_Factory create(
      Provider<GetContactForClusterQuery> getContactForClusterQueryProvider,
      Provider<DeleteClusterAction> deleteClusterActionProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    return new FailedCardViewModel_Factory(
        getContactForClusterQueryProvider, deleteClusterActionProvider, scheduleSyncActionProvider);
  }

  /** Proxies {@link FailedCardViewModel#FailedCardViewModel(GetContactForClusterQuery, DeleteClusterAction, ScheduleSyncAction)}. */
  public static FailedCardViewModel newInstance(
      GetContactForClusterQuery getContactForClusterQuery,
      DeleteClusterAction deleteClusterAction,
      ScheduleSyncAction scheduleSyncAction) {
    // Arguments follow the constructor's parameter order; the three types all differ, so a
    // reordering fails to compile instead of silently mixing up dependencies.
    return new FailedCardViewModel(
        getContactForClusterQuery, deleteClusterAction, scheduleSyncAction);
  }
}
