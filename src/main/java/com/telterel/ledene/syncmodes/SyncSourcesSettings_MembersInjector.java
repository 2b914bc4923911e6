/*
 * Fills the nine dependency fields of an already constructed SyncSourcesSettings. injectMembers
 * pulls one value from each stored provider and hands it to a matching static setter.
 * SyncSourcesSettings_Factory calls those same setters after newInstance(), so each field is
 * written in only one place. Calling injectMembers twice on the same object replaces every field
 * with whatever the providers return on the second call.
 */
package com.telterel.ledene.syncmodes;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper;
import com.telterel.ledene.common.usecase.lists.DeleteListAndContactAction;
import com.telterel.ledene.common.usecase.lists.GetConnectorForListTypeQuery;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SyncSourcesSettings_MembersInjector implements MembersInjector<SyncSourcesSettings> {
  /**
   * Providers are asked for values only inside injectMembers, never at construction, so each
   * injected instance triggers one lookup per provider.
   */
  private final Provider<FullContactClient> clientProvider;

  private final Provider<ListRepo> listRepoProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<StoredItemChangeNotificationHelper> notificationHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private final Provider<DeleteListAndContactAction> deleteListAndContactActionProvider;

  private final Provider<GetConnectorForListTypeQuery> getConnectorForListTypeQueryProvider;

  /**
   * Only stores the providers. A null argument is accepted here but causes a NullPointerException
   * when injectMembers reaches it, after the earlier fields have already been set.
   */
  public SyncSourcesSettings_MembersInjector(Provider<FullContactClient> clientProvider,
      Provider<ListRepo> listRepoProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<StringProvider> stringProvider,
      Provider<StoredItemChangeNotificationHelper> notificationHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<DeleteListAndContactAction> deleteListAndContactActionProvider,
      Provider<GetConnectorForListTypeQuery> getConnectorForListTypeQueryProvider) {
    this.clientProvider = clientProvider;
    this.listRepoProvider = listRepoProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.stringProvider = stringProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
    this.deleteListAndContactActionProvider = deleteListAndContactActionProvider;
    this.getConnectorForListTypeQueryProvider = getConnectorForListTypeQueryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers. It
   * forwards straight to the constructor.
   */
  public static MembersInjector<SyncSourcesSettings> create(
      Provider<FullContactClient> clientProvider, Provider<ListRepo> listRepoProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<StringProvider> stringProvider,
      Provider<StoredItemChangeNotificationHelper> notificationHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<DeleteListAndContactAction> deleteListAndContactActionProvider,
      Provider<GetConnectorForListTypeQuery> getConnectorForListTypeQueryProvider) {
    return new SyncSourcesSettings_MembersInjector(clientProvider, listRepoProvider, broadcastManagerProvider, stringProvider, notificationHelperProvider, eventBusProvider, scheduleSyncActionProvider, deleteListAndContactActionProvider, getConnectorForListTypeQueryProvider);
  }

  @Override
  public void injectMembers(SyncSourcesSettings instance) {
    injectClient(instance, clientProvider.get());
    injectListRepo(instance, listRepoProvider.get());
    injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
    injectDeleteListAndContactAction(instance, deleteListAndContactActionProvider.get());
    injectGetConnectorForListTypeQuery(instance, getConnectorForListTypeQueryProvider.get());
  }

  /**
   * The static inject methods write the fields directly. Those fields must not be private and must
   * stay visible from package com.telterel.ledene.syncmodes.
   */
  public static void injectClient(SyncSourcesSettings instance, FullContactClient client) {
    instance.client = client;
  }

  /**
   * Like every setter here, it assigns whatever it receives, null included, with no check.
   */
  public static void injectListRepo(SyncSourcesSettings instance, ListRepo listRepo) {
    instance.listRepo = listRepo;
  }

  public static void injectBroadcastManager(SyncSourcesSettings instance,
      LocalBroadcastManager broadcastManager) {
    instance.broadcastManager = broadcastManager;
  }

  public static void injectStringProvider(SyncSourcesSettings instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectNotificationHelper(SyncSourcesSettings instance,
      StoredItemChangeNotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  /**
   * Only stores the bus reference. This method does not register the instance as a subscriber or
   * post anything.
   */
  public static void injectEventBus(SyncSourcesSettings instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectScheduleSyncAction(SyncSourcesSettings instance,
      ScheduleSyncAction scheduleSyncAction) {
    // TagListController receives the same ScheduleSyncAction type through its own setter. Each
    // class keeps its own field.
    instance.scheduleSyncAction = scheduleSyncAction;
  }

  public static void injectDeleteListAndContactAction(SyncSourcesSettings instance,
      DeleteListAndContactAction deleteListAndContactAction) {
    instance.deleteListAndContactAction = deleteListAndContactAction;
  }

  /**
   * Last field in the injection order, so it is the final write both here and in
   * SyncSourcesSettings_Factory.get().
   */
  public static void injectGetConnectorForListTypeQuery(SyncSourcesSettings instance,
      GetConnectorForListTypeQuery getConnectorForListTypeQuery) {
    instance.getConnectorForListTypeQuery = getConnectorForListTypeQuery;
  }
}
