/*
 * Supplies GetContactListForInboxInfoQuery instances to Dagger. get() reads a ListRepo from the
 * stored provider and hands it to newInstance, which constructs a new query on each call.
 */
package com.telterel.ledene.signature_extraction.usecases;

import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactListForInboxInfoQuery_Factory implements Factory<GetContactListForInboxInfoQuery> {
  private final Provider<ListRepo> listRepoProvider;

  public GetContactListForInboxInfoQuery_Factory(Provider<ListRepo> listRepoProvider) {
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public GetContactListForInboxInfoQuery get() {
    // The provider is asked on every call, so the binding of that provider decides whether query
    // objects share one ListRepo. This factory does not decide it.
    return newInstance(listRepoProvider.get());
  }

  public static GetContactListForInboxInfoQuery_Factory create(
      Provider<ListRepo> listRepoProvider) {
    return new GetContactListForInboxInfoQuery_Factory(listRepoProvider);
  }

  public static GetContactListForInboxInfoQuery newInstance(ListRepo listRepo) {
    return new GetContactListForInboxInfoQuery(listRepo);
  }
}
