/*
 * Builds UpdateSigexStatusAction objects from three providers: a FullContactClient, a
 * GetSigexListForContactListQuery and an InboxInfoKeeper. get() resolves all three and passes them
 * to newInstance, which calls the action's constructor. The query dependency also comes from a
 * provider, so whether actions share one query instance depends on how that provider is bound.
 * create only stores the providers and resolves nothing until get() runs.
 */
package com.telterel.ledene.signature_extraction.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.sync.InboxInfoKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSigexStatusAction_Factory implements Factory<UpdateSigexStatusAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<GetSigexListForContactListQuery> getSigexForContactListQueryProvider;

  private final Provider<InboxInfoKeeper> inboxInfoKeeperProvider;

  public UpdateSigexStatusAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<GetSigexListForContactListQuery> getSigexForContactListQueryProvider,
      Provider<InboxInfoKeeper> inboxInfoKeeperProvider) {
    this.clientProvider = clientProvider;
    this.getSigexForContactListQueryProvider = getSigexForContactListQueryProvider;
    this.inboxInfoKeeperProvider = inboxInfoKeeperProvider;
  }

  @Override
  public UpdateSigexStatusAction get() {
    // The providers are read left to right: client, query, keeper. This order must match
    // newInstance and the action's constructor.
    return newInstance(clientProvider.get(), getSigexForContactListQueryProvider.get(), inboxInfoKeeperProvider.get());
  }

  public static UpdateSigexStatusAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<GetSigexListForContactListQuery> getSigexForContactListQueryProvider,
      Provider<InboxInfoKeeper> inboxInfoKeeperProvider) {
    return new UpdateSigexStatusAction_Factory(clientProvider, getSigexForContactListQueryProvider, inboxInfoKeeperProvider);
  }

  public static UpdateSigexStatusAction newInstance(FullContactClient client,
      GetSigexListForContactListQuery getSigexForContactListQuery, InboxInfoKeeper inboxInfoKeeper) {
    // This is the single construction site. A change to the action's constructor parameters has to
    // be mirrored here, in get(), and in the constructor and create.
    return new UpdateSigexStatusAction(client, getSigexForContactListQuery, inboxInfoKeeper);
  }
}
