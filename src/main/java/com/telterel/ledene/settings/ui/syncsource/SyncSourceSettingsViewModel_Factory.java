/*
 * Supplies SyncSourceSettingsViewModel instances to the dependency graph. create wraps twelve
 * providers in a factory. Each get() then pulls one value from every provider and passes them to
 * newInstance, which forwards them unchanged to the view model's constructor. The providers are
 * fixed at construction and nothing else is stored, so the same factory can be asked for view
 * models any number of times.
 */
package com.telterel.ledene.settings.ui.syncsource;

import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery;
import com.telterel.ledene.common.usecase.lists.GetListWithIdQuery;
import com.telterel.ledene.settings.usecase.GetAbSyncStateForSyncModeQuery;
import com.telterel.ledene.settings.usecase.GetAddressBookForMailListQuery;
import com.telterel.ledene.settings.usecase.IsSigexPossibleForListQuery;
import com.telterel.ledene.settings.usecase.IsSyncBlockedQuery;
import com.telterel.ledene.signature_extraction.usecases.GetInboxInfoForListQuery;
import com.telterel.ledene.signature_extraction.usecases.GetSigexListForContactListQuery;
import com.telterel.ledene.signature_extraction.usecases.PauseSigexListQuery;
import com.telterel.ledene.signature_extraction.usecases.ResumeSigexListQuery;
import com.telterel.ledene.sync.usecases.lists.SyncListsAction;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SyncSourceSettingsViewModel from twelve providers. No instance is cached here, so whether
 * two view models share collaborators depends only on how each provider behaves.
 */
public final class SyncSourceSettingsViewModel_Factory implements Factory<SyncSourceSettingsViewModel> {
  /**
   * Yields the SyncSourcesSettings passed as the view model's first constructor argument.
   */
  private final Provider<SyncSourcesSettings> abSettingsProvider;

  private final Provider<IsPremiumUserQuery> isPremiumUserQueryProvider;

  private final Provider<GetListWithIdQuery> getListWithIdQueryProvider;

  private final Provider<IsSyncBlockedQuery> isSyncBlockedQueryProvider;

  private final Provider<GetAbSyncStateForSyncModeQuery> getAbSyncStateForSyncModeQueryProvider;

  /**
   * The field name differs from the type it yields, GetSigexListForContactListQuery; go by the
   * type, which lands in the view model's sixth argument.
   */
  private final Provider<GetSigexListForContactListQuery> sigexListForAddressBookQueryProvider;

  /**
   * Yields a GetAddressBookForMailListQuery despite its name; it is passed as the seventh
   * argument, right after the query above.
   */
  private final Provider<GetAddressBookForMailListQuery> addressBookForSigexListQueryProvider;

  private final Provider<IsSigexPossibleForListQuery> isSigexPossibleForListQueryProvider;

  private final Provider<GetInboxInfoForListQuery> getInboxInfoForListQueryProvider;

  private final Provider<ResumeSigexListQuery> resumeSigexListQueryProvider;

  private final Provider<PauseSigexListQuery> pauseSigexListQueryProvider;

  /**
   * Yields the SyncListsAction passed last to the constructor.
   */
  private final Provider<SyncListsAction> syncListsActionProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependencies; the first get() is where they are first resolved.
   */
  public SyncSourceSettingsViewModel_Factory(Provider<SyncSourcesSettings> abSettingsProvider,
      Provider<IsPremiumUserQuery> isPremiumUserQueryProvider,
      Provider<GetListWithIdQuery> getListWithIdQueryProvider,
      Provider<IsSyncBlockedQuery> isSyncBlockedQueryProvider,
      Provider<GetAbSyncStateForSyncModeQuery> getAbSyncStateForSyncModeQueryProvider,
      Provider<GetSigexListForContactListQuery> sigexListForAddressBookQueryProvider,
      Provider<GetAddressBookForMailListQuery> addressBookForSigexListQueryProvider,
      Provider<IsSigexPossibleForListQuery> isSigexPossibleForListQueryProvider,
      Provider<GetInboxInfoForListQuery> getInboxInfoForListQueryProvider,
      Provider<ResumeSigexListQuery> resumeSigexListQueryProvider,
      Provider<PauseSigexListQuery> pauseSigexListQueryProvider,
      Provider<SyncListsAction> syncListsActionProvider) {
    this.abSettingsProvider = abSettingsProvider;
    this.isPremiumUserQueryProvider = isPremiumUserQueryProvider;
    this.getListWithIdQueryProvider = getListWithIdQueryProvider;
    this.isSyncBlockedQueryProvider = isSyncBlockedQueryProvider;
    this.getAbSyncStateForSyncModeQueryProvider = getAbSyncStateForSyncModeQueryProvider;
    this.sigexListForAddressBookQueryProvider = sigexListForAddressBookQueryProvider;
    this.addressBookForSigexListQueryProvider = addressBookForSigexListQueryProvider;
    this.isSigexPossibleForListQueryProvider = isSigexPossibleForListQueryProvider;
    this.getInboxInfoForListQueryProvider = getInboxInfoForListQueryProvider;
    this.resumeSigexListQueryProvider = resumeSigexListQueryProvider;
    this.pauseSigexListQueryProvider = pauseSigexListQueryProvider;
    this.syncListsActionProvider = syncListsActionProvider;
  }

  @Override
  public SyncSourceSettingsViewModel get() {
    // Each get() resolves all twelve providers in argument order and then constructs a new view
    // model. If one provider throws, the whole build is aborted and no partial view model is
    // returned.
    return newInstance(abSettingsProvider.get(), isPremiumUserQueryProvider.get(), getListWithIdQueryProvider.get(), isSyncBlockedQueryProvider.get(), getAbSyncStateForSyncModeQueryProvider.get(), sigexListForAddressBookQueryProvider.get(), addressBookForSigexListQueryProvider.get(), isSigexPossibleForListQueryProvider.get(), getInboxInfoForListQueryProvider.get(), resumeSigexListQueryProvider.get(), pauseSigexListQueryProvider.get(), syncListsActionProvider.get());
  }

  /**
   * Only calls the constructor, so a factory from create and one built with new behave the same;
   * callers that hold providers use this entry point.
   */
  public static SyncSourceSettingsViewModel_Factory create(
      Provider<SyncSourcesSettings> abSettingsProvider,
      Provider<IsPremiumUserQuery> isPremiumUserQueryProvider,
      Provider<GetListWithIdQuery> getListWithIdQueryProvider,
      Provider<IsSyncBlockedQuery> isSyncBlockedQueryProvider,
      Provider<GetAbSyncStateForSyncModeQuery> getAbSyncStateForSyncModeQueryProvider,
      Provider<GetSigexListForContactListQuery> sigexListForAddressBookQueryProvider,
      Provider<GetAddressBookForMailListQuery> addressBookForSigexListQueryProvider,
      Provider<IsSigexPossibleForListQuery> isSigexPossibleForListQueryProvider,
      Provider<GetInboxInfoForListQuery> getInboxInfoForListQueryProvider,
      Provider<ResumeSigexListQuery> resumeSigexListQueryProvider,
      Provider<PauseSigexListQuery> pauseSigexListQueryProvider,
      Provider<SyncListsAction> syncListsActionProvider) {
    return new SyncSourceSettingsViewModel_Factory(abSettingsProvider, isPremiumUserQueryProvider, getListWithIdQueryProvider, isSyncBlockedQueryProvider, getAbSyncStateForSyncModeQueryProvider, sigexListForAddressBookQueryProvider, addressBookForSigexListQueryProvider, isSigexPossibleForListQueryProvider, getInboxInfoForListQueryProvider, resumeSigexListQueryProvider, pauseSigexListQueryProvider, syncListsActionProvider);
  }

  /**
   * Builds the view model from ready values, bypassing providers. The argument order must match
   * the view model's constructor. All twelve types differ, so a misordered call fails to compile
   * rather than mixing up queries.
   */
  public static SyncSourceSettingsViewModel newInstance(SyncSourcesSettings abSettings,
      IsPremiumUserQuery isPremiumUserQuery, GetListWithIdQuery getListWithIdQuery,
      IsSyncBlockedQuery isSyncBlockedQuery,
      GetAbSyncStateForSyncModeQuery getAbSyncStateForSyncModeQuery,
      GetSigexListForContactListQuery sigexListForAddressBookQuery,
      GetAddressBookForMailListQuery addressBookForSigexListQuery,
      IsSigexPossibleForListQuery isSigexPossibleForListQuery,
      GetInboxInfoForListQuery getInboxInfoForListQuery,
      ResumeSigexListQuery resumeSigexListQuery, PauseSigexListQuery pauseSigexListQuery,
      SyncListsAction syncListsAction) {
    // Passes the arguments straight through with no checks, so any null given here reaches the
    // view model's constructor as is.
    return new SyncSourceSettingsViewModel(abSettings, isPremiumUserQuery, getListWithIdQuery, isSyncBlockedQuery, getAbSyncStateForSyncModeQuery, sigexListForAddressBookQuery, addressBookForSigexListQuery, isSigexPossibleForListQuery, getInboxInfoForListQuery, resumeSigexListQuery, pauseSigexListQuery, syncListsAction);
  }
}
