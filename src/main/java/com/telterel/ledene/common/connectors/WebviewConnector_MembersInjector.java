/*
 * Fills the authKeeper and stringProvider fields of a WebviewConnector that already exists,
 * instead of passing them to its constructor. injectMembers pulls one value from each provider and
 * assigns it straight to the field. Both fields must therefore stay visible to this package, and
 * they are null until injection has run.
 */
package com.telterel.ledene.common.connectors;

import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WebviewConnector_MembersInjector implements MembersInjector<WebviewConnector> {
  private final Provider<AuthKeeper> authKeeperProvider;

  private final Provider<StringProvider> stringProvider;

  public WebviewConnector_MembersInjector(Provider<AuthKeeper> authKeeperProvider,
      Provider<StringProvider> stringProvider) {
    this.authKeeperProvider = authKeeperProvider;
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<WebviewConnector> create(
      Provider<AuthKeeper> authKeeperProvider,
      Provider<StringProvider> stringProvider) {
    return new WebviewConnector_MembersInjector(authKeeperProvider, stringProvider);
  }

  /**
   * The auth keeper is set before the string provider. Calling this again on the same instance
   * overwrites both earlier values.
   */
  @Override
  public void injectMembers(WebviewConnector instance) {
    injectAuthKeeper(instance, authKeeperProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectAuthKeeper(WebviewConnector instance, AuthKeeper authKeeper) {
    instance.authKeeper = authKeeper;
  }

  public static void injectStringProvider(WebviewConnector instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
