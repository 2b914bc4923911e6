/*
 * Builds GetMaxWritableSourceCountQuery objects around an IsPremiumUserQuery. get() resolves that
 * query from the stored provider and constructs a new GetMaxWritableSourceCountQuery through
 * newInstance. IsSyncBlockedQuery_Factory in this package takes a provider of this query type as
 * one of its inputs.
 */
package com.telterel.ledene.settings.usecase;

import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMaxWritableSourceCountQuery_Factory implements Factory<GetMaxWritableSourceCountQuery> {
  private final Provider<IsPremiumUserQuery> isPremiumUserQueryProvider;

  public GetMaxWritableSourceCountQuery_Factory(
      Provider<IsPremiumUserQuery> isPremiumUserQueryProvider) {
    this.isPremiumUserQueryProvider = isPremiumUserQueryProvider;
  }

  @Override
  public GetMaxWritableSourceCountQuery get() {
    return newInstance(isPremiumUserQueryProvider.get());
  }

  public static GetMaxWritableSourceCountQuery_Factory create(
      Provider<IsPremiumUserQuery> isPremiumUserQueryProvider) {
    return new GetMaxWritableSourceCountQuery_Factory(isPremiumUserQueryProvider);
  }

  public static GetMaxWritableSourceCountQuery newInstance(
      IsPremiumUserQuery isPremiumUserQuery) {
    return new GetMaxWritableSourceCountQuery(isPremiumUserQuery);
  }
}
