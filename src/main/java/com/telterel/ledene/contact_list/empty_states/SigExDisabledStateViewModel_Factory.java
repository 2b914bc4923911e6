/*
 * Creates SigExDisabledStateViewModel instances from an IsPremiumUserQuery and a ListRepo, each
 * held behind a Dagger provider. get() resolves both providers, the premium query first, and
 * passes them to newInstance. newInstance returns a new view model on every call, so sharing
 * happens only if the providers themselves return shared instances.
 */
package com.telterel.ledene.contact_list.empty_states;

import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery;
import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SigExDisabledStateViewModel_Factory implements Factory<SigExDisabledStateViewModel> {
  private final Provider<IsPremiumUserQuery> isPremiumUserQueryProvider;

  private final Provider<ListRepo> listRepoProvider;

  public SigExDisabledStateViewModel_Factory(Provider<IsPremiumUserQuery> isPremiumUserQueryProvider,
      Provider<ListRepo> listRepoProvider) {
    this.isPremiumUserQueryProvider = isPremiumUserQueryProvider;
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public SigExDisabledStateViewModel get() {
    return newInstance(isPremiumUserQueryProvider.get(), listRepoProvider.get());
  }

  /**
   * Same as the constructor. The factory holds only the two final provider references, so one
   * instance can be reused for any number of get() calls.
   */
  public static SigExDisabledStateViewModel_Factory create(
      Provider<IsPremiumUserQuery> isPremiumUserQueryProvider,
      Provider<ListRepo> listRepoProvider) {
    return new SigExDisabledStateViewModel_Factory(isPremiumUserQueryProvider, listRepoProvider);
  }

  public static SigExDisabledStateViewModel newInstance(IsPremiumUserQuery isPremiumUserQuery,
      ListRepo listRepo) {
    return new SigExDisabledStateViewModel(isPremiumUserQuery, listRepo);
  }
}
