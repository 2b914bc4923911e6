/*
 * Builds RegisterWithSsoAction for Dagger from five dependencies: a client, a manager, an
 * AnalyticsTracker, a SaveOAuthResponseAction and an IsEmailValidForReauthQuery. Providers for all
 * five are kept from construction and resolved only inside get, which passes the values to
 * newInstance in constructor order and returns a new action per call.
 */
package com.telterel.ledene.login.usecases;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.login.integrations.GoogleSsoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterWithSsoAction_Factory implements Factory<RegisterWithSsoAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<GoogleSsoManager> googleManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider;

  /**
   * IsEmailValidForReauthQuery is the last parameter in the constructor, create and newInstance
   * and the last read in get; adding a dependency means updating all four in the same order.
   */
  private final Provider<IsEmailValidForReauthQuery> isEmailValidForReauthQueryProvider;

  public RegisterWithSsoAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<GoogleSsoManager> googleManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider,
      Provider<IsEmailValidForReauthQuery> isEmailValidForReauthQueryProvider) {
    this.clientProvider = clientProvider;
    this.googleManagerProvider = googleManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.saveOAuthResponseActionProvider = saveOAuthResponseActionProvider;
    this.isEmailValidForReauthQueryProvider = isEmailValidForReauthQueryProvider;
  }

  @Override
  public RegisterWithSsoAction get() {
    // Five provider reads happen per call, in the order client, manager, tracker, save action,
    // query; a provider that throws stops the action from being built.
    return newInstance(clientProvider.get(), googleManagerProvider.get(), analyticsTrackerProvider.get(), saveOAuthResponseActionProvider.get(), isEmailValidForReauthQueryProvider.get());
  }

  public static RegisterWithSsoAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<GoogleSsoManager> googleManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider,
      Provider<IsEmailValidForReauthQuery> isEmailValidForReauthQueryProvider) {
    return new RegisterWithSsoAction_Factory(clientProvider, googleManagerProvider, analyticsTrackerProvider, saveOAuthResponseActionProvider, isEmailValidForReauthQueryProvider);
  }

  /**
   * Builds the action straight from resolved values, so it works without any providers.
   */
  public static RegisterWithSsoAction newInstance(FullContactClient client,
      GoogleSsoManager googleManager, AnalyticsTracker analyticsTracker,
      SaveOAuthResponseAction saveOAuthResponseAction,
      IsEmailValidForReauthQuery isEmailValidForReauthQuery) {
    return new RegisterWithSsoAction(client, googleManager, analyticsTracker, saveOAuthResponseAction, isEmailValidForReauthQuery);
  }
}
