/*
 * Builds DeleteClusterAction objects for Dagger from four providers. The constructor only stores
 * the providers. Each get() call pulls one value from every provider and hands them, in
 * constructor order, to newInstance, which calls the DeleteClusterAction constructor. Because
 * newInstance uses new, every get() yields a distinct action object. Whether the repo, update
 * action, card query and queue are shared between actions depends on how their own providers are
 * scoped. create() is the static way to wire the factory, and newInstance() lets callers that
 * already hold instances skip the providers.
 */
package com.telterel.ledene.common.usecase.clusters;

import com.telterel.ledene.card_reader.sync.CardQueue;
import com.telterel.ledene.card_reader.usecases.GetCardForContactQuery;
import com.telterel.ledene.database.repo.ContactRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteClusterAction_Factory implements Factory<DeleteClusterAction> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<UpdateClusterAction> updateClusterActionProvider;

  private final Provider<GetCardForContactQuery> getCardForContactQueryProvider;

  private final Provider<CardQueue> cardQueueProvider;

  public DeleteClusterAction_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<UpdateClusterAction> updateClusterActionProvider,
      Provider<GetCardForContactQuery> getCardForContactQueryProvider,
      Provider<CardQueue> cardQueueProvider) {
    // Providers are kept as given with no null check, so a missing provider shows up only as a
    // NullPointerException on the first get().
    this.contactRepoProvider = contactRepoProvider;
    this.updateClusterActionProvider = updateClusterActionProvider;
    this.getCardForContactQueryProvider = getCardForContactQueryProvider;
    this.cardQueueProvider = cardQueueProvider;
  }

  @Override
  public DeleteClusterAction get() {
    return newInstance(contactRepoProvider.get(), updateClusterActionProvider.get(), getCardForContactQueryProvider.get(), cardQueueProvider.get());
  }

  public static DeleteClusterAction_Factory create(
      Provider<ContactRepo> contactRepoProvider,
      Provider<UpdateClusterAction> updateClusterActionProvider,
      Provider<GetCardForContactQuery> getCardForContactQueryProvider,
      Provider<CardQueue> cardQueueProvider) {
    return new DeleteClusterAction_Factory(contactRepoProvider, updateClusterActionProvider, getCardForContactQueryProvider, cardQueueProvider);
  }

  public static DeleteClusterAction newInstance(ContactRepo contactRepo,
      UpdateClusterAction updateClusterAction, GetCardForContactQuery getCardForContactQuery,
      CardQueue cardQueue) {
    return new DeleteClusterAction(contactRepo, updateClusterAction, getCardForContactQuery, cardQueue);
  }
}
