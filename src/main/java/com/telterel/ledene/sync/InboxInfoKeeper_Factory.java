/*
 * Creates InboxInfoKeeper for Dagger. The constructor or create() stores providers for
 * InboxInfoRepo, ListRepo and GetInboxInfoForListQuery, and each get() resolves all three and
 * forwards them to newInstance, which constructs the keeper.
 */
package com.telterel.ledene.sync;

import com.telterel.ledene.database.repo.InboxInfoRepo;
import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.signature_extraction.usecases.GetInboxInfoForListQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxInfoKeeper_Factory implements Factory<InboxInfoKeeper> {
  private final Provider<InboxInfoRepo> inboxInfoRepoProvider;

  private final Provider<ListRepo> listRepoProvider;

  private final Provider<GetInboxInfoForListQuery> getInboxInfoForListQueryProvider;

  public InboxInfoKeeper_Factory(Provider<InboxInfoRepo> inboxInfoRepoProvider,
      Provider<ListRepo> listRepoProvider,
      Provider<GetInboxInfoForListQuery> getInboxInfoForListQueryProvider) {
    this.inboxInfoRepoProvider = inboxInfoRepoProvider;
    this.listRepoProvider = listRepoProvider;
    this.getInboxInfoForListQueryProvider = getInboxInfoForListQueryProvider;
  }

  @Override
  public InboxInfoKeeper get() {
    // Every call constructs a new keeper; whether the repos inside it are shared between keepers
    // depends on what the providers return.
    return newInstance(inboxInfoRepoProvider.get(), listRepoProvider.get(), getInboxInfoForListQueryProvider.get());
  }

  public static InboxInfoKeeper_Factory create(Provider<InboxInfoRepo> inboxInfoRepoProvider,
      Provider<ListRepo> listRepoProvider,
      Provider<GetInboxInfoForListQuery> getInboxInfoForListQueryProvider) {
    return new InboxInfoKeeper_Factory(inboxInfoRepoProvider, listRepoProvider, getInboxInfoForListQueryProvider);
  }

  /**
   * Takes ready-made dependencies and skips the providers, so code that already holds the three
   * values can build a keeper directly, using the same argument order as the constructor.
   */
  public static InboxInfoKeeper newInstance(InboxInfoRepo inboxInfoRepo, ListRepo listRepo,
      GetInboxInfoForListQuery getInboxInfoForListQuery) {
    return new InboxInfoKeeper(inboxInfoRepo, listRepo, getInboxInfoForListQuery);
  }
}
