/*
 * Supplies MultiRwViewModel instances to Dagger from five providers: two queries, a string source,
 * the account store and the sync source settings. Construction only stores the providers. Each get
 * call reads every provider once and passes the values positionally to newInstance, which invokes
 * the MultiRwViewModel constructor.
 */
package com.telterel.ledene.multi_rw;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.usecase.lists.GetListWithIdQuery;
import com.telterel.ledene.multi_rw.usecases.GetListsForMultiRwScreenQuery;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiRwViewModel_Factory implements Factory<MultiRwViewModel> {
  /**
   * Field names differ from the parameter names in newInstance. This provider feeds
   * getListWithIdQuery, and abSettingsProvider below feeds syncSourcesSettings.
   */
  private final Provider<GetListWithIdQuery> getContactListWithIdQueryProvider;

  private final Provider<GetListsForMultiRwScreenQuery> getListsQueryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<SyncSourcesSettings> abSettingsProvider;

  public MultiRwViewModel_Factory(Provider<GetListWithIdQuery> getContactListWithIdQueryProvider,
      Provider<GetListsForMultiRwScreenQuery> getListsQueryProvider,
      Provider<StringProvider> stringProvider, Provider<AccountKeeper> accountKeeperProvider,
      Provider<SyncSourcesSettings> abSettingsProvider) {
    this.getContactListWithIdQueryProvider = getContactListWithIdQueryProvider;
    this.getListsQueryProvider = getListsQueryProvider;
    this.stringProvider = stringProvider;
    this.accountKeeperProvider = accountKeeperProvider;
    this.abSettingsProvider = abSettingsProvider;
  }

  @Override
  public MultiRwViewModel get() {
    // Argument order must match newInstance exactly. Each call returns a new view model, and the
    // values the providers return are not cached here.
    return newInstance(getContactListWithIdQueryProvider.get(), getListsQueryProvider.get(), stringProvider.get(), accountKeeperProvider.get(), abSettingsProvider.get());
  }

  /**
   * Same as calling the constructor, offered as a static entry point with the same parameter
   * order.
   */
  public static MultiRwViewModel_Factory create(
      Provider<GetListWithIdQuery> getContactListWithIdQueryProvider,
      Provider<GetListsForMultiRwScreenQuery> getListsQueryProvider,
      Provider<StringProvider> stringProvider, Provider<AccountKeeper> accountKeeperProvider,
      Provider<SyncSourcesSettings> abSettingsProvider) {
    return new MultiRwViewModel_Factory(getContactListWithIdQueryProvider, getListsQueryProvider, stringProvider, accountKeeperProvider, abSettingsProvider);
  }

  /**
   * Builds a view model from dependencies already in hand, letting callers skip providers
   * altogether.
   */
  public static MultiRwViewModel newInstance(GetListWithIdQuery getListWithIdQuery,
      GetListsForMultiRwScreenQuery getListsForMultiRwScreenQuery, StringProvider stringProvider,
      AccountKeeper accountKeeper, SyncSourcesSettings syncSourcesSettings) {
    return new MultiRwViewModel(getListWithIdQuery, getListsForMultiRwScreenQuery, stringProvider, accountKeeper, syncSourcesSettings);
  }
}
