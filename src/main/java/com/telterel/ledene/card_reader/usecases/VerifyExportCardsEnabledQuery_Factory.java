/*
 * Creates VerifyExportCardsEnabledQuery objects from two providers, preference storage and the
 * permission-asking action. get reads both providers on each call and passes the results to
 * newInstance in constructor order. It stores no query, so each call yields a new one.
 */
package com.telterel.ledene.card_reader.usecases;

import com.telterel.ledene.common.usecase.permissions.AskPermissionAction;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyExportCardsEnabledQuery_Factory implements Factory<VerifyExportCardsEnabledQuery> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<AskPermissionAction> askPermissionActionProvider;

  public VerifyExportCardsEnabledQuery_Factory(Provider<PreferenceProvider> preferenceProvider,
      Provider<AskPermissionAction> askPermissionActionProvider) {
    this.preferenceProvider = preferenceProvider;
    this.askPermissionActionProvider = askPermissionActionProvider;
  }

  @Override
  public VerifyExportCardsEnabledQuery get() {
    // Preferences come first and the permission action second, matching the query's constructor.
    return newInstance(preferenceProvider.get(), askPermissionActionProvider.get());
  }

  public static VerifyExportCardsEnabledQuery_Factory create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<AskPermissionAction> askPermissionActionProvider) {
    return new VerifyExportCardsEnabledQuery_Factory(preferenceProvider, askPermissionActionProvider);
  }

  /**
   * Static path to the query's constructor, also used by get.
   */
  public static VerifyExportCardsEnabledQuery newInstance(PreferenceProvider preferenceProvider, AskPermissionAction askPermissionAction) {
    return new VerifyExportCardsEnabledQuery(preferenceProvider, askPermissionAction);
  }
}
