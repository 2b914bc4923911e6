/*
 * Builds CompanyRootViewModel objects from a GetCompanyInfoQuery. get() resolves the stored
 * provider and passes the query to newInstance, which calls the constructor; create() only wraps
 * the provider.
 */
package com.telterel.ledene.contact_view.company;

import com.telterel.ledene.contact_view.usecase.GetCompanyInfoQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRootViewModel_Factory implements Factory<CompanyRootViewModel> {
  private final Provider<GetCompanyInfoQuery> getCompanyQueryProvider;

  public CompanyRootViewModel_Factory(Provider<GetCompanyInfoQuery> getCompanyQueryProvider) {
    this.getCompanyQueryProvider = getCompanyQueryProvider;
  }

  @Override
  public CompanyRootViewModel get() {
    // Constructs a new view model on each call, each holding whatever query instance the provider
    // yields then.
    return newInstance(getCompanyQueryProvider.get());
  }

  public static CompanyRootViewModel_Factory create(
      Provider<GetCompanyInfoQuery> getCompanyQueryProvider) {
    return new CompanyRootViewModel_Factory(getCompanyQueryProvider);
  }

  public static CompanyRootViewModel newInstance(GetCompanyInfoQuery getCompanyQuery) {
    return new CompanyRootViewModel(getCompanyQuery);
  }
}
