/*
 * Supplies GetSettingsRowsQuery objects that depend on an IsPremiumUserQuery and a
 * ContactLikeFormatter. Both providers are stored at construction. get() resolves the premium
 * query first and the formatter second, and newInstance passes them in that order to the query's
 * constructor. IsPremiumUserQuery also feeds the sync-state and max-writable-count factories in
 * this package.
 */
package com.telterel.ledene.settings.usecase;

import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery;
import com.telterel.ledene.common.util.ContactLikeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSettingsRowsQuery_Factory implements Factory<GetSettingsRowsQuery> {
  private final Provider<IsPremiumUserQuery> isPremiumUserQueryProvider;

  private final Provider<ContactLikeFormatter> contactLikeFormatterProvider;

  public GetSettingsRowsQuery_Factory(Provider<IsPremiumUserQuery> isPremiumUserQueryProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider) {
    this.isPremiumUserQueryProvider = isPremiumUserQueryProvider;
    this.contactLikeFormatterProvider = contactLikeFormatterProvider;
  }

  @Override
  public GetSettingsRowsQuery get() {
    return newInstance(isPremiumUserQueryProvider.get(), contactLikeFormatterProvider.get());
  }

  public static GetSettingsRowsQuery_Factory create(
      Provider<IsPremiumUserQuery> isPremiumUserQueryProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider) {
    return new GetSettingsRowsQuery_Factory(isPremiumUserQueryProvider, contactLikeFormatterProvider);
  }

  /**
   * Parameter order mirrors the query's constructor. Changing it means updating get() and the
   * query class together.
   */
  public static GetSettingsRowsQuery newInstance(IsPremiumUserQuery isPremiumUserQuery,
      ContactLikeFormatter contactLikeFormatter) {
    return new GetSettingsRowsQuery(isPremiumUserQuery, contactLikeFormatter);
  }
}
