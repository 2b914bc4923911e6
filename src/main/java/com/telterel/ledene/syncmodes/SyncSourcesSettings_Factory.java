/*
 * Builds a ready-to-use SyncSourcesSettings for Dagger by calling its no-argument constructor and
 * then filling nine fields from the held providers. The constructor and create() only store the
 * providers, and no dependency is fetched until get() runs. Each get() call asks every provider
 * again, so whether two settings objects share a client, repo or event bus depends on how those
 * providers are bound. Field writes go through the static setters of
 * SyncSourcesSettings_MembersInjector, so this factory and that injector must agree on the field
 * list.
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

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SyncSourcesSettings_Factory implements Factory<SyncSourcesSettings> {
  /**
   * Providers are held instead of resolved values so that dependencies are pulled only when get()
   * runs. None is null-checked here, so a null provider fails only once get() reaches it.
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
   * Only stores the providers. Each one has a distinct type, so arguments passed in the wrong
   * order would not compile.
   */
  public SyncSourcesSettings_Factory(Provider<FullContactClient> clientProvider,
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

  @Override
  public SyncSourcesSettings get() {
    // The object is built with its empty constructor before any field is set, so code in the
    // SyncSourcesSettings constructor sees every injected field as still null.
    SyncSourcesSettings instance = newInstance();
    // Fields are written in a fixed order, from client to getConnectorForListTypeQuery. If any
    // provider throws, the exception leaves get() and the partly filled instance is never
    // returned.
    SyncSourcesSettings_MembersInjector.injectClient(instance, clientProvider.get());
    SyncSourcesSettings_MembersInjector.injectListRepo(instance, listRepoProvider.get());
    SyncSourcesSettings_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    SyncSourcesSettings_MembersInjector.injectStringProvider(instance, stringProvider.get());
    SyncSourcesSettings_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    SyncSourcesSettings_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SyncSourcesSettings_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
    SyncSourcesSettings_MembersInjector.injectDeleteListAndContactAction(instance, deleteListAndContactActionProvider.get());
    SyncSourcesSettings_MembersInjector.injectGetConnectorForListTypeQuery(instance, getConnectorForListTypeQueryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers without resolving any of them, so calling it costs
   * nothing beyond one allocation.
   */
  public static SyncSourcesSettings_Factory create(Provider<FullContactClient> clientProvider,
      Provider<ListRepo> listRepoProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<StringProvider> stringProvider,
      Provider<StoredItemChangeNotificationHelper> notificationHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<DeleteListAndContactAction> deleteListAndContactActionProvider,
      Provider<GetConnectorForListTypeQuery> getConnectorForListTypeQueryProvider) {
    return new SyncSourcesSettings_Factory(clientProvider, listRepoProvider, broadcastManagerProvider, stringProvider, notificationHelperProvider, eventBusProvider, scheduleSyncActionProvider, deleteListAndContactActionProvider, getConnectorForListTypeQueryProvider);
  }

  /**
   * Returns a bare instance with every injected field unset. A direct caller must fill the fields
   * itself, for example through SyncSourcesSettings_MembersInjector.injectMembers.
   */
  public static SyncSourcesSettings newInstance() {
    return new SyncSourcesSettings();
  }
}
