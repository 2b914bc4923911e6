/*
 * Creates MyListEmptyStateViewModel instances from a PreferenceProvider held behind a Dagger
 * provider. get() resolves that provider on every call and returns a new view model each time.
 */
package com.telterel.ledene.contact_list.empty_states;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListEmptyStateViewModel_Factory implements Factory<MyListEmptyStateViewModel> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public MyListEmptyStateViewModel_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MyListEmptyStateViewModel get() {
    return newInstance(preferenceProvider.get());
  }

  public static MyListEmptyStateViewModel_Factory create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new MyListEmptyStateViewModel_Factory(preferenceProvider);
  }

  /**
   * Builds the view model from a PreferenceProvider that is already resolved, without touching any
   * provider.
   */
  public static MyListEmptyStateViewModel newInstance(PreferenceProvider preferenceProvider) {
    return new MyListEmptyStateViewModel(preferenceProvider);
  }
}
