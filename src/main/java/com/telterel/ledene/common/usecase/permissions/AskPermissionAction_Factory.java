/*
 * Produces AskPermissionAction objects from three providers: preferences, the action that opens
 * permission settings and the action that updates the recorded permission state. The providers are
 * stored at construction and resolved only in get, which hands the resolved objects to
 * newInstance.
 */
package com.telterel.ledene.common.usecase.permissions;

import com.telterel.ledene.analytics.usecase.UpdatePermissionStateAction;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskPermissionAction_Factory implements Factory<AskPermissionAction> {
  private final Provider<PreferenceProvider> prefsProvider;

  /**
   * Provider of another injectable action; its own factory in this package builds it from a
   * Context.
   */
  private final Provider<OpenPermissionsSettingsAction> openPermissionsSettingsActionProvider;

  private final Provider<UpdatePermissionStateAction> updatePermissionStateActionProvider;

  public AskPermissionAction_Factory(Provider<PreferenceProvider> prefsProvider,
      Provider<OpenPermissionsSettingsAction> openPermissionsSettingsActionProvider,
      Provider<UpdatePermissionStateAction> updatePermissionStateActionProvider) {
    this.prefsProvider = prefsProvider;
    this.openPermissionsSettingsActionProvider = openPermissionsSettingsActionProvider;
    this.updatePermissionStateActionProvider = updatePermissionStateActionProvider;
  }

  /**
   * A fresh AskPermissionAction is built on every call; a null provider passed at construction
   * surfaces here as a NullPointerException rather than earlier.
   */
  @Override
  public AskPermissionAction get() {
    return newInstance(prefsProvider.get(), openPermissionsSettingsActionProvider.get(), updatePermissionStateActionProvider.get());
  }

  public static AskPermissionAction_Factory create(
      Provider<PreferenceProvider> prefsProvider,
      Provider<OpenPermissionsSettingsAction> openPermissionsSettingsActionProvider,
      Provider<UpdatePermissionStateAction> updatePermissionStateActionProvider) {
    return new AskPermissionAction_Factory(prefsProvider, openPermissionsSettingsActionProvider, updatePermissionStateActionProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the action without any Provider, using
   * the same argument order as the constructor.
   */
  public static AskPermissionAction newInstance(PreferenceProvider prefsProvider,
      OpenPermissionsSettingsAction openPermissionsSettingsAction,
      UpdatePermissionStateAction updatePermissionStateAction) {
    return new AskPermissionAction(prefsProvider, openPermissionsSettingsAction, updatePermissionStateAction);
  }
}
