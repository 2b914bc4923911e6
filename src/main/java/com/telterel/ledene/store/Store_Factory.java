/*
 * Assembles a Store from eight dependencies, each held as a Provider so that nothing is resolved
 * when the factory is built. get() resolves every provider in field order and passes the results
 * to newInstance, which calls the Store constructor with the same parameter order. Each get()
 * creates a new Store, so whether any dependency is shared between Stores depends on how its
 * provider is bound, not on this factory. create and the constructor only store the providers.
 */
package com.telterel.ledene.store;

import com.android.billingclient.api.BillingClient;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.util.FeatureFlags;
import com.telterel.ledene.store.usecase.ValidateConsumableAction;
import com.telterel.ledene.store.usecase.ValidateSubscriptionAction;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class Store_Factory implements Factory<Store> {
  private final Provider<PurchaseResponseListener> purchaseResponseListenerProvider;

  private final Provider<BillingClient> billingClientProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ValidateSubscriptionAction> validateSubscriptionActionProvider;

  private final Provider<ValidateConsumableAction> validateConsumableActionProvider;

  /**
   * This field name has no Provider suffix like its siblings, yet it holds a
   * Provider<StringProvider>. get() unwraps it to obtain the StringProvider passed to Store.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<EventBus> eventBusProvider;

  public Store_Factory(Provider<PurchaseResponseListener> purchaseResponseListenerProvider,
      Provider<BillingClient> billingClientProvider, Provider<AccountKeeper> accountKeeperProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ValidateSubscriptionAction> validateSubscriptionActionProvider,
      Provider<ValidateConsumableAction> validateConsumableActionProvider,
      Provider<StringProvider> stringProvider, Provider<EventBus> eventBusProvider) {
    this.purchaseResponseListenerProvider = purchaseResponseListenerProvider;
    this.billingClientProvider = billingClientProvider;
    this.accountKeeperProvider = accountKeeperProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.validateSubscriptionActionProvider = validateSubscriptionActionProvider;
    this.validateConsumableActionProvider = validateConsumableActionProvider;
    this.stringProvider = stringProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Store get() {
    // The order of the arguments here must mirror newInstance's parameter list and, through it,
    // the Store constructor. Adding or removing a Store dependency means changing the field list,
    // both constructors' parameter lists, create and this call together.
    return newInstance(purchaseResponseListenerProvider.get(), billingClientProvider.get(), accountKeeperProvider.get(), featureFlagsProvider.get(), validateSubscriptionActionProvider.get(), validateConsumableActionProvider.get(), stringProvider.get(), eventBusProvider.get());
  }

  /**
   * create only stores the providers. It neither resolves them nor builds a Store, so none of the
   * eight dependencies is touched until get() is called.
   */
  public static Store_Factory create(Provider<PurchaseResponseListener> purchaseResponseListenerProvider,
      Provider<BillingClient> billingClientProvider, Provider<AccountKeeper> accountKeeperProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ValidateSubscriptionAction> validateSubscriptionActionProvider,
      Provider<ValidateConsumableAction> validateConsumableActionProvider,
      Provider<StringProvider> stringProvider, Provider<EventBus> eventBusProvider) {
    return new Store_Factory(purchaseResponseListenerProvider, billingClientProvider, accountKeeperProvider, featureFlagsProvider, validateSubscriptionActionProvider, validateConsumableActionProvider, stringProvider, eventBusProvider);
  }

  /**
   * This is the direct construction path for callers that already hold all eight objects. get()
   * also passes through it, so Store is built in one place.
   */
  public static Store newInstance(PurchaseResponseListener purchaseResponseListener,
      BillingClient billingClient, AccountKeeper accountKeeper, FeatureFlags featureFlags,
      ValidateSubscriptionAction validateSubscriptionAction,
      ValidateConsumableAction validateConsumableAction, StringProvider stringProvider,
      EventBus eventBus) {
    return new Store(purchaseResponseListener, billingClient, accountKeeper, featureFlags, validateSubscriptionAction, validateConsumableAction, stringProvider, eventBus);
  }
}
