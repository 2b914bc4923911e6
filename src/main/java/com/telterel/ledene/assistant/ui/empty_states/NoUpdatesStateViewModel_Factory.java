/*
 * Builds a new NoUpdatesStateViewModel on each get() call, taking the IsPremiumUserQuery from its
 * single stored provider and passing it to newInstance.
 */
package com.telterel.ledene.assistant.ui.empty_states;

import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoUpdatesStateViewModel_Factory implements Factory<NoUpdatesStateViewModel> {
  private final Provider<IsPremiumUserQuery> isPremiumProvider;

  public NoUpdatesStateViewModel_Factory(Provider<IsPremiumUserQuery> isPremiumProvider) {
    this.isPremiumProvider = isPremiumProvider;
  }

  @Override
  public NoUpdatesStateViewModel get() {
    // The provider is read per call, not at construction, so the query is resolved only when a
    // view model is requested.
    return newInstance(isPremiumProvider.get());
  }

  public static NoUpdatesStateViewModel_Factory create(
      Provider<IsPremiumUserQuery> isPremiumProvider) {
    return new NoUpdatesStateViewModel_Factory(isPremiumProvider);
  }

  public static NoUpdatesStateViewModel newInstance(IsPremiumUserQuery isPremium) {
    return new NoUpdatesStateViewModel(isPremium);
  }
}
