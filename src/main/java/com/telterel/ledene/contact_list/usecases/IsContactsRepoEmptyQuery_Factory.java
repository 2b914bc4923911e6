/*
 * Builds IsContactsRepoEmptyQuery objects from one ContactRepo provider. Each get() call fetches a
 * ContactRepo and passes it to the query constructor through newInstance. create wraps the public
 * constructor, and newInstance builds a query from a ContactRepo already in hand.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.database.repo.ContactRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsContactsRepoEmptyQuery_Factory implements Factory<IsContactsRepoEmptyQuery> {
  private final Provider<ContactRepo> contactRepoProvider;

  public IsContactsRepoEmptyQuery_Factory(Provider<ContactRepo> contactRepoProvider) {
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public IsContactsRepoEmptyQuery get() {
    return newInstance(contactRepoProvider.get());
  }

  public static IsContactsRepoEmptyQuery_Factory create(
      Provider<ContactRepo> contactRepoProvider) {
    return new IsContactsRepoEmptyQuery_Factory(contactRepoProvider);
  }

  public static IsContactsRepoEmptyQuery newInstance(ContactRepo contactRepo) {
    return new IsContactsRepoEmptyQuery(contactRepo);
  }
}
