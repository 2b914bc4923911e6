/*
 * Builds OpenPermissionsSettingsAction from an Android Context obtained through a provider, which
 * is resolved afresh on each get call and passed to newInstance.
 */
package com.telterel.ledene.common.usecase.permissions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenPermissionsSettingsAction_Factory implements Factory<OpenPermissionsSettingsAction> {
  private final Provider<Context> contextProvider;

  public OpenPermissionsSettingsAction_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenPermissionsSettingsAction get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider, so creating the factory does not touch the Context; none is requested
   * until get runs.
   */
  public static OpenPermissionsSettingsAction_Factory create(Provider<Context> contextProvider) {
    return new OpenPermissionsSettingsAction_Factory(contextProvider);
  }

  public static OpenPermissionsSettingsAction newInstance(Context context) {
    return new OpenPermissionsSettingsAction(context);
  }
}
