/*
 * Supplies GetContactQuery objects: get() obtains a ContactRepo from the stored provider on every
 * call and newInstance wraps it in a new query, while create() builds the factory from a provider
 * and newInstance() serves callers that already hold a repo.
 */
package com.telterel.ledene.common.usecase.contacts;

import com.telterel.ledene.database.repo.ContactRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactQuery_Factory implements Factory<GetContactQuery> {
  private final Provider<ContactRepo> contactRepoProvider;

  public GetContactQuery_Factory(Provider<ContactRepo> contactRepoProvider) {
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public GetContactQuery get() {
    return newInstance(contactRepoProvider.get());
  }

  public static GetContactQuery_Factory create(Provider<ContactRepo> contactRepoProvider) {
    return new GetContactQuery_Factory(contactRepoProvider);
  }

  public static GetContactQuery newInstance(ContactRepo contactRepo) {
    return new GetContactQuery(contactRepo);
  }
}
