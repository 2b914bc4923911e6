/*
 * Supplies GetSigexListForContactListQuery instances. get() takes a ListRepo from its provider and
 * passes it to newInstance, which calls the constructor, so every get() returns a new object.
 */
package com.telterel.ledene.signature_extraction.usecases;

import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSigexListForContactListQuery_Factory implements Factory<GetSigexListForContactListQuery> {
  private final Provider<ListRepo> listRepoProvider;

  public GetSigexListForContactListQuery_Factory(Provider<ListRepo> listRepoProvider) {
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public GetSigexListForContactListQuery get() {
    return newInstance(listRepoProvider.get());
  }

  /**
   * create only wraps the provider. Nothing is fetched from the provider until get() is called.
   */
  public static GetSigexListForContactListQuery_Factory create(
      Provider<ListRepo> listRepoProvider) {
    return new GetSigexListForContactListQuery_Factory(listRepoProvider);
  }

  public static GetSigexListForContactListQuery newInstance(ListRepo listRepo) {
    return new GetSigexListForContactListQuery(listRepo);
  }
}
