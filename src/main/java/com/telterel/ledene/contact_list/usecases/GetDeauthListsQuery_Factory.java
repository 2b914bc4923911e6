/*
 * Builds GetDeauthListsQuery objects from three providers: a ListRepo, an InboxInfoKeeper and a
 * GetSigexListForContactListQuery. Each get() call takes one value from each provider, in that
 * order, and passes them to the query constructor through newInstance, so every call yields a new
 * query. create is a static shortcut for the public constructor.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.signature_extraction.usecases.GetSigexListForContactListQuery;
import com.telterel.ledene.sync.InboxInfoKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeauthListsQuery_Factory implements Factory<GetDeauthListsQuery> {
  private final Provider<ListRepo> listRepoProvider;

  private final Provider<InboxInfoKeeper> inboxInfoKeeperProvider;

  private final Provider<GetSigexListForContactListQuery> getSigexListForContactListQueryProvider;

  public GetDeauthListsQuery_Factory(Provider<ListRepo> listRepoProvider,
      Provider<InboxInfoKeeper> inboxInfoKeeperProvider,
      Provider<GetSigexListForContactListQuery> getSigexListForContactListQueryProvider) {
    this.listRepoProvider = listRepoProvider;
    this.inboxInfoKeeperProvider = inboxInfoKeeperProvider;
    this.getSigexListForContactListQueryProvider = getSigexListForContactListQueryProvider;
  }

  @Override
  public GetDeauthListsQuery get() {
    // Java evaluates these arguments left to right. If any provider throws, the later providers
    // are not asked and no query is built.
    return newInstance(listRepoProvider.get(), inboxInfoKeeperProvider.get(), getSigexListForContactListQueryProvider.get());
  }

  public static GetDeauthListsQuery_Factory create(Provider<ListRepo> listRepoProvider,
      Provider<InboxInfoKeeper> inboxInfoKeeperProvider,
      Provider<GetSigexListForContactListQuery> getSigexListForContactListQueryProvider) {
    return new GetDeauthListsQuery_Factory(listRepoProvider, inboxInfoKeeperProvider, getSigexListForContactListQueryProvider);
  }

  public static GetDeauthListsQuery newInstance(ListRepo listRepo,
      InboxInfoKeeper inboxInfoKeeper,
      GetSigexListForContactListQuery getSigexListForContactListQuery) {
    // The arguments pass straight through with no checks, so the constructor sees exactly what the
    // caller gave.
    return new GetDeauthListsQuery(listRepo, inboxInfoKeeper, getSigexListForContactListQuery);
  }
}
