/*
 * Creates RefreshAppVersionStatusAction objects by pairing a FullContactClient with an
 * AppOutdatedStatusHelper. On each get() both providers are queried, client first, and the results
 * go straight to the action's constructor through newInstance. Any sharing of the client or helper
 * comes from the providers passed to the constructor or to create.
 */
package com.telterel.ledene.common.app_version;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RefreshAppVersionStatusAction_Factory implements Factory<RefreshAppVersionStatusAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<AppOutdatedStatusHelper> statusHelperProvider;

  public RefreshAppVersionStatusAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<AppOutdatedStatusHelper> statusHelperProvider) {
    this.clientProvider = clientProvider;
    this.statusHelperProvider = statusHelperProvider;
  }

  @Override
  public RefreshAppVersionStatusAction get() {
    return newInstance(clientProvider.get(), statusHelperProvider.get());
  }

  public static RefreshAppVersionStatusAction_Factory create(
      Provider<FullContactClient> clientProvider,
      Provider<AppOutdatedStatusHelper> statusHelperProvider) {
    return new RefreshAppVersionStatusAction_Factory(clientProvider, statusHelperProvider);
  }

  /**
   * Lets the action be built by hand from an existing client and helper, without Provider
   * wrappers.
   */
  public static RefreshAppVersionStatusAction newInstance(FullContactClient client,
      AppOutdatedStatusHelper statusHelper) {
    return new RefreshAppVersionStatusAction(client, statusHelper);
  }
}
