/*
 * Builds IsBusinessCardIdentifierQuery objects from one ListRepo provider. Each get() call fetches
 * a ListRepo and hands it to the query constructor through newInstance, so each call returns a new
 * query. create wraps the public constructor for callers that hold only the provider.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBusinessCardIdentifierQuery_Factory implements Factory<IsBusinessCardIdentifierQuery> {
  private final Provider<ListRepo> listRepoProvider;

  public IsBusinessCardIdentifierQuery_Factory(Provider<ListRepo> listRepoProvider) {
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public IsBusinessCardIdentifierQuery get() {
    return newInstance(listRepoProvider.get());
  }

  public static IsBusinessCardIdentifierQuery_Factory create(
      Provider<ListRepo> listRepoProvider) {
    return new IsBusinessCardIdentifierQuery_Factory(listRepoProvider);
  }

  public static IsBusinessCardIdentifierQuery newInstance(ListRepo listRepo) {
    return new IsBusinessCardIdentifierQuery(listRepo);
  }
}
