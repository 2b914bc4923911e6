/*
 * Supplies the PurchaseResponseListener that BillingModule creates, with no other inputs. It is
 * the listener type that the BillingClient factory takes.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.store.PurchaseResponseListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class BillingModule_ProvidePurchaseResponseListenerFactory implements Factory<PurchaseResponseListener> {
  private final BillingModule module;

  public BillingModule_ProvidePurchaseResponseListenerFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public PurchaseResponseListener get() {
    return providePurchaseResponseListener(module);
  }

  public static BillingModule_ProvidePurchaseResponseListenerFactory create(
      BillingModule module) {
    return new BillingModule_ProvidePurchaseResponseListenerFactory(module);
  }

  public static PurchaseResponseListener providePurchaseResponseListener(BillingModule instance) {
    // A null listener from the module fails here with a NullPointerException instead of reaching
    // the billing client.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseResponseListener());
  }
}
