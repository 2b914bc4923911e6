/*
 * Builds the billing library's BillingClient through BillingModule from two inputs: a Context and
 * a PurchaseResponseListener. Each get() resolves both providers, context first, and hands them to
 * the module. A null result is turned into a NullPointerException. The listener type matches what
 * BillingModule_ProvidePurchaseResponseListenerFactory supplies, so that factory can serve as the
 * listener provider here.
 */
package com.telterel.ledene.common.dagger;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.telterel.ledene.store.PurchaseResponseListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BillingModule_ProvideBillingClientFactory implements Factory<BillingClient> {
  private final BillingModule module;

  private final Provider<Context> contextProvider;

  /**
   * The listener is passed to the module when the client is built, so the listener must be
   * obtainable before any BillingClient is.
   */
  private final Provider<PurchaseResponseListener> listenerProvider;

  public BillingModule_ProvideBillingClientFactory(BillingModule module,
      Provider<Context> contextProvider, Provider<PurchaseResponseListener> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BillingClient get() {
    return provideBillingClient(module, contextProvider.get(), listenerProvider.get());
  }

  public static BillingModule_ProvideBillingClientFactory create(BillingModule module,
      Provider<Context> contextProvider, Provider<PurchaseResponseListener> listenerProvider) {
    return new BillingModule_ProvideBillingClientFactory(module, contextProvider, listenerProvider);
  }

  public static BillingClient provideBillingClient(BillingModule instance, Context context,
      PurchaseResponseListener listener) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingClient(context, listener));
  }
}
