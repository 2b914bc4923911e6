/*
 * Produces GetAddressBookForMailListQuery objects whose only dependency is a ListRepo. get()
 * resolves the repo through the provider captured by the constructor or by create() and forwards
 * it to newInstance, so each get() constructs a separate query.
 */
package com.telterel.ledene.settings.usecase;

import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressBookForMailListQuery_Factory implements Factory<GetAddressBookForMailListQuery> {
  private final Provider<ListRepo> listRepoProvider;

  public GetAddressBookForMailListQuery_Factory(Provider<ListRepo> listRepoProvider) {
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public GetAddressBookForMailListQuery get() {
    return newInstance(listRepoProvider.get());
  }

  public static GetAddressBookForMailListQuery_Factory create(
      Provider<ListRepo> listRepoProvider) {
    return new GetAddressBookForMailListQuery_Factory(listRepoProvider);
  }

  public static GetAddressBookForMailListQuery newInstance(ListRepo listRepo) {
    return new GetAddressBookForMailListQuery(listRepo);
  }
}
