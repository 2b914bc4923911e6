/*
 * Provides SyncBillingBannerDataAction through constructor injection of a FullContactClient and a
 * BillingBannerComponent. get pulls one value from each stored provider and hands both to
 * newInstance, which calls the constructor with no further setup.
 */
package com.telterel.ledene.store.usecase;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.contact_list.banner.BillingBannerComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncBillingBannerDataAction_Factory implements Factory<SyncBillingBannerDataAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<BillingBannerComponent> billingBannerComponentProvider;

  public SyncBillingBannerDataAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<BillingBannerComponent> billingBannerComponentProvider) {
    this.clientProvider = clientProvider;
    this.billingBannerComponentProvider = billingBannerComponentProvider;
  }

  @Override
  public SyncBillingBannerDataAction get() {
    // The client is requested before the banner component; every call to get constructs a new
    // action object, although the client and component may be shared depending on their providers'
    // scope.
    return newInstance(clientProvider.get(), billingBannerComponentProvider.get());
  }

  public static SyncBillingBannerDataAction_Factory create(
      Provider<FullContactClient> clientProvider,
      Provider<BillingBannerComponent> billingBannerComponentProvider) {
    return new SyncBillingBannerDataAction_Factory(clientProvider, billingBannerComponentProvider);
  }

  /**
   * Argument order matches the constructor, client first and banner component second.
   */
  public static SyncBillingBannerDataAction newInstance(FullContactClient client,
      BillingBannerComponent billingBannerComponent) {
    return new SyncBillingBannerDataAction(client, billingBannerComponent);
  }
}
