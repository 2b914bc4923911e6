/*
 * Builds LoginWithEmailAction for Dagger, wiring it to a client, a SaveOAuthResponseAction and an
 * IsEmailValidForReauthQuery. The three providers are held until get, which resolves them in
 * constructor order and hands them to newInstance for a new action. The factory is itself a
 * Provider, so it can be passed wherever a Provider<LoginWithEmailAction> is expected.
 */
package com.telterel.ledene.login.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithEmailAction_Factory implements Factory<LoginWithEmailAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider;

  private final Provider<IsEmailValidForReauthQuery> isEmailValidForReauthQueryProvider;

  public LoginWithEmailAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider,
      Provider<IsEmailValidForReauthQuery> isEmailValidForReauthQueryProvider) {
    this.clientProvider = clientProvider;
    this.saveOAuthResponseActionProvider = saveOAuthResponseActionProvider;
    this.isEmailValidForReauthQueryProvider = isEmailValidForReauthQueryProvider;
  }

  @Override
  public LoginWithEmailAction get() {
    // Providers are read on every call, so a new action may or may not share its client and
    // helpers with earlier ones, depending on each provider's scope.
    return newInstance(clientProvider.get(), saveOAuthResponseActionProvider.get(), isEmailValidForReauthQueryProvider.get());
  }

  public static LoginWithEmailAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider,
      Provider<IsEmailValidForReauthQuery> isEmailValidForReauthQueryProvider) {
    return new LoginWithEmailAction_Factory(clientProvider, saveOAuthResponseActionProvider, isEmailValidForReauthQueryProvider);
  }

  public static LoginWithEmailAction newInstance(FullContactClient client,
      SaveOAuthResponseAction saveOAuthResponseAction,
      IsEmailValidForReauthQuery isEmailValidForReauthQuery) {
    return new LoginWithEmailAction(client, saveOAuthResponseAction, isEmailValidForReauthQuery);
  }
}
