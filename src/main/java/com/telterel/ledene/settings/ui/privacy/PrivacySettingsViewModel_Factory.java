/*
 * Creates PrivacySettingsViewModel instances for Dagger from a consent query and a privacy-data
 * update action. get() resolves both providers on every call and passes the results to
 * newInstance. newInstance calls the view model constructor directly, so each get() yields a new
 * view model.
 */
package com.telterel.ledene.settings.ui.privacy;

import com.telterel.ledene.common.usecase.account.HasConsentQuery;
import com.telterel.ledene.settings.usecase.UpdatePrivacyDataAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingsViewModel_Factory implements Factory<PrivacySettingsViewModel> {
  private final Provider<HasConsentQuery> hasConsentQueryProvider;

  private final Provider<UpdatePrivacyDataAction> updatePrivacyDataActionProvider;

  public PrivacySettingsViewModel_Factory(Provider<HasConsentQuery> hasConsentQueryProvider,
      Provider<UpdatePrivacyDataAction> updatePrivacyDataActionProvider) {
    this.hasConsentQueryProvider = hasConsentQueryProvider;
    this.updatePrivacyDataActionProvider = updatePrivacyDataActionProvider;
  }

  @Override
  public PrivacySettingsViewModel get() {
    return newInstance(hasConsentQueryProvider.get(), updatePrivacyDataActionProvider.get());
  }

  /**
   * Stores the providers without resolving or checking them; a null one fails only when get()
   * runs.
   */
  public static PrivacySettingsViewModel_Factory create(
      Provider<HasConsentQuery> hasConsentQueryProvider,
      Provider<UpdatePrivacyDataAction> updatePrivacyDataActionProvider) {
    return new PrivacySettingsViewModel_Factory(hasConsentQueryProvider, updatePrivacyDataActionProvider);
  }

  public static PrivacySettingsViewModel newInstance(
      HasConsentQuery hasConsentQuery, UpdatePrivacyDataAction updatePrivacyDataAction) {
    return new PrivacySettingsViewModel(hasConsentQuery, updatePrivacyDataAction);
  }
}
