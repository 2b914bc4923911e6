/*
 * Creates IsLastAdminQuery objects by taking a GetTeamAdminsQuery from its provider in get() and
 * passing it to newInstance. newInstance calls the constructor directly and can also be called
 * without any provider.
 */
package com.telterel.ledene.account.usecases;

import com.telterel.ledene.contact_list.usecases.GetTeamAdminsQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLastAdminQuery_Factory implements Factory<IsLastAdminQuery> {
  private final Provider<GetTeamAdminsQuery> getTeamAdminsQueryProvider;

  public IsLastAdminQuery_Factory(Provider<GetTeamAdminsQuery> getTeamAdminsQueryProvider) {
    this.getTeamAdminsQueryProvider = getTeamAdminsQueryProvider;
  }

  @Override
  public IsLastAdminQuery get() {
    // There is no null check here, so a null provider given to the constructor fails with
    // NullPointerException only at this call, not when the factory is created.
    return newInstance(getTeamAdminsQueryProvider.get());
  }

  public static IsLastAdminQuery_Factory create(
      Provider<GetTeamAdminsQuery> getTeamAdminsQueryProvider) {
    return new IsLastAdminQuery_Factory(getTeamAdminsQueryProvider);
  }

  public static IsLastAdminQuery newInstance(GetTeamAdminsQuery getTeamAdminsQuery) {
    return new IsLastAdminQuery(getTeamAdminsQuery);
  }
}
