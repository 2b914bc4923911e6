/*
 * Builds GetSmartTagNameQuery objects for Dagger from a ListRepo provider and a StringProvider
 * provider. create keeps both providers once. Each get then reads a value from each of them and
 * passes the two to newInstance, which calls the constructor.
 */
package com.telterel.ledene.tags_list.usecase;

import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSmartTagNameQuery_Factory implements Factory<GetSmartTagNameQuery> {
  private final Provider<ListRepo> listRepoProvider;

  private final Provider<StringProvider> stringProvider;

  public GetSmartTagNameQuery_Factory(Provider<ListRepo> listRepoProvider,
      Provider<StringProvider> stringProvider) {
    this.listRepoProvider = listRepoProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GetSmartTagNameQuery get() {
    // The arguments go in the constructor's order, repo first and then the strings source.
    // Swapping the two providers at create would break this.
    return newInstance(listRepoProvider.get(), stringProvider.get());
  }

  public static GetSmartTagNameQuery_Factory create(Provider<ListRepo> listRepoProvider,
      Provider<StringProvider> stringProvider) {
    return new GetSmartTagNameQuery_Factory(listRepoProvider, stringProvider);
  }

  public static GetSmartTagNameQuery newInstance(ListRepo listRepo, StringProvider stringProvider) {
    return new GetSmartTagNameQuery(listRepo, stringProvider);
  }
}
