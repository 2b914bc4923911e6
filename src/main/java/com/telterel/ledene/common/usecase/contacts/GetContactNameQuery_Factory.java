/*
 * Supplies GetContactNameQuery objects from a GetContactQuery provider and a ContactLikeFormatter
 * provider; get() resolves both, contact query first, and newInstance passes them to the
 * constructor for a new query per call. GetContactQuery has its own factory in this package, so a
 * provider for it can chain down to a ContactRepo.
 */
package com.telterel.ledene.common.usecase.contacts;

import com.telterel.ledene.common.util.ContactLikeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactNameQuery_Factory implements Factory<GetContactNameQuery> {
  private final Provider<GetContactQuery> getContactQueryProvider;

  private final Provider<ContactLikeFormatter> contactLikeFormatterProvider;

  public GetContactNameQuery_Factory(Provider<GetContactQuery> getContactQueryProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider) {
    this.getContactQueryProvider = getContactQueryProvider;
    this.contactLikeFormatterProvider = contactLikeFormatterProvider;
  }

  @Override
  public GetContactNameQuery get() {
    // Resolution happens on every call, never at factory construction.
    return newInstance(getContactQueryProvider.get(), contactLikeFormatterProvider.get());
  }

  public static GetContactNameQuery_Factory create(
      Provider<GetContactQuery> getContactQueryProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider) {
    return new GetContactNameQuery_Factory(getContactQueryProvider, contactLikeFormatterProvider);
  }

  public static GetContactNameQuery newInstance(GetContactQuery getContactQuery,
      ContactLikeFormatter contactLikeFormatter) {
    return new GetContactNameQuery(getContactQuery, contactLikeFormatter);
  }
}
