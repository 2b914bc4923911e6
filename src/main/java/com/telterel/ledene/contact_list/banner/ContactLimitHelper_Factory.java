/*
 * Produces ContactLimitHelper objects from five providers: a storage-limits query, a premium-user
 * query, an analytics tracker, an EventBus and an AccountKeeper. The constructor or create stores
 * the providers. get resolves them in constructor order and passes the results to newInstance,
 * which calls new. As a result, each get call returns a separate helper.
 */
package com.telterel.ledene.contact_list.banner;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery;
import com.telterel.ledene.contact_list.usecases.GetContactStorageLimitsQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ContactLimitHelper_Factory implements Factory<ContactLimitHelper> {
  /**
   * Although its name ends in Provider, this field supplies a GetContactStorageLimitsQuery. Inside
   * newInstance the same value is called getContactStorageLimitsQuery.
   */
  private final Provider<GetContactStorageLimitsQuery> getContactStorageLimitsProvider;

  private final Provider<IsPremiumUserQuery> isPremiumUserProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  public ContactLimitHelper_Factory(
      Provider<GetContactStorageLimitsQuery> getContactStorageLimitsProvider,
      Provider<IsPremiumUserQuery> isPremiumUserProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<AccountKeeper> accountKeeperProvider) {
    this.getContactStorageLimitsProvider = getContactStorageLimitsProvider;
    this.isPremiumUserProvider = isPremiumUserProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.accountKeeperProvider = accountKeeperProvider;
  }

  @Override
  public ContactLimitHelper get() {
    // The five get calls run left to right. If any of them throws, no helper is created and the
    // later providers are not called.
    return newInstance(getContactStorageLimitsProvider.get(), isPremiumUserProvider.get(), analyticsTrackerProvider.get(), eventBusProvider.get(), accountKeeperProvider.get());
  }

  public static ContactLimitHelper_Factory create(
      Provider<GetContactStorageLimitsQuery> getContactStorageLimitsProvider,
      Provider<IsPremiumUserQuery> isPremiumUserProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<AccountKeeper> accountKeeperProvider) {
    return new ContactLimitHelper_Factory(getContactStorageLimitsProvider, isPremiumUserProvider, analyticsTrackerProvider, eventBusProvider, accountKeeperProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build a helper without providers. The
   * order of the arguments must match the ContactLimitHelper constructor.
   */
  public static ContactLimitHelper newInstance(
      GetContactStorageLimitsQuery getContactStorageLimitsQuery,
      IsPremiumUserQuery isPremiumUserQuery, AnalyticsTracker analyticsTracker, EventBus eventBus,
      AccountKeeper accountKeeper) {
    return new ContactLimitHelper(getContactStorageLimitsQuery, isPremiumUserQuery, analyticsTracker, eventBus, accountKeeper);
  }
}
