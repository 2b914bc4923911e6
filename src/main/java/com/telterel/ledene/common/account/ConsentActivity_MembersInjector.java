/*
 * Sets ConsentActivity's three injected fields: the account keeper, the analytics tracker and the
 * consent keeper. injectMembers reads each provider once, in that order, and assigns the results
 * through static helpers. The helpers write the fields directly, so the fields must stay visible
 * to this package. Injection must happen before the activity uses any of them, or they are still
 * null.
 */
package com.telterel.ledene.common.account;

import com.telterel.ledene.analytics.impl.AppAnalyticsTracker;
import com.telterel.ledene.common.storage.AccountKeeper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentActivity_MembersInjector implements MembersInjector<ConsentActivity> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<AppAnalyticsTracker> trackerProvider;

  private final Provider<ConsentKeeper> consentKeeperProvider;

  public ConsentActivity_MembersInjector(Provider<AccountKeeper> accountKeeperProvider,
      Provider<AppAnalyticsTracker> trackerProvider,
      Provider<ConsentKeeper> consentKeeperProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
    this.trackerProvider = trackerProvider;
    this.consentKeeperProvider = consentKeeperProvider;
  }

  /**
   * Returns the injector as a MembersInjector, the interface the graph calls.
   */
  public static MembersInjector<ConsentActivity> create(Provider<AccountKeeper> accountKeeperProvider, Provider<AppAnalyticsTracker> trackerProvider, Provider<ConsentKeeper> consentKeeperProvider) {
    return new ConsentActivity_MembersInjector(accountKeeperProvider, trackerProvider, consentKeeperProvider);
  }

  @Override
  public void injectMembers(ConsentActivity instance) {
    // If a provider throws, the fields set before it stay assigned and the later ones stay unset.
    injectAccountKeeper(instance, accountKeeperProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectConsentKeeper(instance, consentKeeperProvider.get());
  }

  /**
   * Public and static, so an instance can be given a specific keeper without any provider.
   */
  public static void injectAccountKeeper(ConsentActivity instance, AccountKeeper accountKeeper) {
    instance.accountKeeper = accountKeeper;
  }

  public static void injectTracker(ConsentActivity instance, AppAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectConsentKeeper(ConsentActivity instance, ConsentKeeper consentKeeper) {
    instance.consentKeeper = consentKeeper;
  }
}
