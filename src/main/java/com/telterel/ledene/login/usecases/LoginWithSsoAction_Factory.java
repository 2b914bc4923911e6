/*
 * Builds LoginWithSsoAction for Dagger from providers of a client, a manager and a
 * SaveOAuthResponseAction. get pulls one value from each provider in that order and builds a new
 * action through newInstance.
 */
package com.telterel.ledene.login.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.login.integrations.GoogleSsoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithSsoAction_Factory implements Factory<LoginWithSsoAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<GoogleSsoManager> googleManagerProvider;

  private final Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider;

  public LoginWithSsoAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<GoogleSsoManager> googleManagerProvider,
      Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider) {
    this.clientProvider = clientProvider;
    this.googleManagerProvider = googleManagerProvider;
    this.saveOAuthResponseActionProvider = saveOAuthResponseActionProvider;
  }

  @Override
  public LoginWithSsoAction get() {
    // Arguments follow the constructor order client, manager, save action; each call to get yields
    // a separate action instance.
    return newInstance(clientProvider.get(), googleManagerProvider.get(), saveOAuthResponseActionProvider.get());
  }

  public static LoginWithSsoAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<GoogleSsoManager> googleManagerProvider,
      Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider) {
    return new LoginWithSsoAction_Factory(clientProvider, googleManagerProvider, saveOAuthResponseActionProvider);
  }

  /**
   * Builds the action from values already resolved, usable without providers when all three
   * dependencies are in hand.
   */
  public static LoginWithSsoAction newInstance(FullContactClient client,
      GoogleSsoManager googleManager, SaveOAuthResponseAction saveOAuthResponseAction) {
    return new LoginWithSsoAction(client, googleManager, saveOAuthResponseAction);
  }
}
