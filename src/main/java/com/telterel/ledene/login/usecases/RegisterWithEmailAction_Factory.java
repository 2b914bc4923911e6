/*
 * Builds RegisterWithEmailAction for Dagger from a client, an AnalyticsTracker and a
 * SaveOAuthResponseAction. The constructor only stores the providers; get resolves each in turn
 * and builds a new action with newInstance.
 */
package com.telterel.ledene.login.usecases;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterWithEmailAction_Factory implements Factory<RegisterWithEmailAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider;

  public RegisterWithEmailAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider) {
    this.clientProvider = clientProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.saveOAuthResponseActionProvider = saveOAuthResponseActionProvider;
  }

  @Override
  public RegisterWithEmailAction get() {
    // Order is client, tracker, then save action, matching newInstance; each call yields a
    // separate action whose dependencies are whatever the providers return at that moment.
    return newInstance(clientProvider.get(), analyticsTrackerProvider.get(), saveOAuthResponseActionProvider.get());
  }

  /**
   * Same as calling the constructor: it wraps the three providers without resolving any of them.
   */
  public static RegisterWithEmailAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider) {
    return new RegisterWithEmailAction_Factory(clientProvider, analyticsTrackerProvider, saveOAuthResponseActionProvider);
  }

  public static RegisterWithEmailAction newInstance(FullContactClient client,
      AnalyticsTracker analyticsTracker, SaveOAuthResponseAction saveOAuthResponseAction) {
    return new RegisterWithEmailAction(client, analyticsTracker, saveOAuthResponseAction);
  }
}
