/*
 * Wires DeleteListAndContactAction to four collaborators: the contact and list repositories, the
 * cluster update action and the helper for stored item change notifications. The factory keeps one
 * provider per collaborator, resolves all of them in get() and passes them to newInstance in
 * constructor order, so each get() yields a new action holding the objects the providers return at
 * that moment.
 */
package com.telterel.ledene.common.usecase.lists;

import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper;
import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction;
import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteListAndContactAction_Factory implements Factory<DeleteListAndContactAction> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<ListRepo> listRepoProvider;

  private final Provider<UpdateClusterAction> updateClusterActionProvider;

  private final Provider<StoredItemChangeNotificationHelper> notificationHelperProvider;

  /**
   * Providers are stored unresolved; the constructor only assigns fields, so building the factory
   * touches neither repository.
   */
  public DeleteListAndContactAction_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<ListRepo> listRepoProvider, Provider<UpdateClusterAction> updateClusterActionProvider,
      Provider<StoredItemChangeNotificationHelper> notificationHelperProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.listRepoProvider = listRepoProvider;
    this.updateClusterActionProvider = updateClusterActionProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public DeleteListAndContactAction get() {
    // Arguments are evaluated left to right, so the ContactRepo is fetched first; if a later
    // provider throws, earlier objects have already been obtained but no action is created.
    return newInstance(contactRepoProvider.get(), listRepoProvider.get(), updateClusterActionProvider.get(), notificationHelperProvider.get());
  }

  public static DeleteListAndContactAction_Factory create(
      Provider<ContactRepo> contactRepoProvider, Provider<ListRepo> listRepoProvider,
      Provider<UpdateClusterAction> updateClusterActionProvider,
      Provider<StoredItemChangeNotificationHelper> notificationHelperProvider) {
    return new DeleteListAndContactAction_Factory(contactRepoProvider, listRepoProvider, updateClusterActionProvider, notificationHelperProvider);
  }

  public static DeleteListAndContactAction newInstance(ContactRepo contactRepo, ListRepo listRepo,
      UpdateClusterAction updateClusterAction,
      StoredItemChangeNotificationHelper notificationHelper) {
    return new DeleteListAndContactAction(contactRepo, listRepo, updateClusterAction, notificationHelper);
  }
}
