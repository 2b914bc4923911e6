/*
 * Produces ReauthHelper objects from seven providers: sync-source settings, a list repository, an
 * EventBus, a deauth-lists query, a last-search-string query, an inbox-info keeper and an
 * inbox-info contact-list query. The constructor and create only store the providers. get resolves
 * all seven in field order and passes the results to newInstance, which calls the ReauthHelper
 * constructor. Each get call therefore returns a separate helper, while whether the dependencies
 * inside it are shared depends on the providers.
 */
package com.telterel.ledene.contact_list.banner;

import com.telterel.ledene.contact_list.usecases.GetDeauthListsQuery;
import com.telterel.ledene.contact_list.usecases.GetLastSearchStringQuery;
import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.signature_extraction.usecases.GetContactListForInboxInfoQuery;
import com.telterel.ledene.sync.InboxInfoKeeper;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReauthHelper_Factory implements Factory<ReauthHelper> {
  /**
   * The field is named abSettingsProvider, but it holds a provider of SyncSourcesSettings. The
   * constructor parameter of the helper uses the matching name abSettings.
   */
  private final Provider<SyncSourcesSettings> abSettingsProvider;

  private final Provider<ListRepo> listRepoProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetDeauthListsQuery> getDeauthListsQueryProvider;

  private final Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider;

  private final Provider<InboxInfoKeeper> inboxInfoKeeperProvider;

  /**
   * Supplies a GetContactListForInboxInfoQuery. Throughout the factory this value is called
   * contactListForInfo.
   */
  private final Provider<GetContactListForInboxInfoQuery> contactListForInfoProvider;

  public ReauthHelper_Factory(Provider<SyncSourcesSettings> abSettingsProvider,
      Provider<ListRepo> listRepoProvider, Provider<EventBus> eventBusProvider,
      Provider<GetDeauthListsQuery> getDeauthListsQueryProvider,
      Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider,
      Provider<InboxInfoKeeper> inboxInfoKeeperProvider,
      Provider<GetContactListForInboxInfoQuery> contactListForInfoProvider) {
    this.abSettingsProvider = abSettingsProvider;
    this.listRepoProvider = listRepoProvider;
    this.eventBusProvider = eventBusProvider;
    this.getDeauthListsQueryProvider = getDeauthListsQueryProvider;
    this.getLastSearchStringQueryProvider = getLastSearchStringQueryProvider;
    this.inboxInfoKeeperProvider = inboxInfoKeeperProvider;
    this.contactListForInfoProvider = contactListForInfoProvider;
  }

  @Override
  public ReauthHelper get() {
    // The seven providers are called left to right. If one throws, the helper is not built and the
    // providers after it are never called.
    return newInstance(abSettingsProvider.get(), listRepoProvider.get(), eventBusProvider.get(), getDeauthListsQueryProvider.get(), getLastSearchStringQueryProvider.get(), inboxInfoKeeperProvider.get(), contactListForInfoProvider.get());
  }

  public static ReauthHelper_Factory create(
      Provider<SyncSourcesSettings> abSettingsProvider, Provider<ListRepo> listRepoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetDeauthListsQuery> getDeauthListsQueryProvider,
      Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider,
      Provider<InboxInfoKeeper> inboxInfoKeeperProvider,
      Provider<GetContactListForInboxInfoQuery> contactListForInfoProvider) {
    return new ReauthHelper_Factory(abSettingsProvider, listRepoProvider, eventBusProvider, getDeauthListsQueryProvider, getLastSearchStringQueryProvider, inboxInfoKeeperProvider, contactListForInfoProvider);
  }

  /**
   * Passes the seven dependencies straight to the constructor in the same order. Their types all
   * differ, so a wrong order will not compile.
   */
  public static ReauthHelper newInstance(SyncSourcesSettings abSettings, ListRepo listRepo,
      EventBus eventBus, GetDeauthListsQuery getDeauthListsQuery,
      GetLastSearchStringQuery getLastSearchStringQuery, InboxInfoKeeper inboxInfoKeeper,
      GetContactListForInboxInfoQuery contactListForInfo) {
    return new ReauthHelper(abSettings, listRepo, eventBus, getDeauthListsQuery, getLastSearchStringQuery, inboxInfoKeeper, contactListForInfo);
  }
}
