/*
 * Builds GetBannersQuery objects for Dagger from five javax.inject providers. Each get() call
 * pulls one value from every provider and hands the five values to the GetBannersQuery constructor
 * through newInstance. create is a static shortcut for the public constructor, and newInstance
 * lets callers that already hold the dependencies build a query without any providers. The factory
 * keeps no state beyond its final provider fields, so each get() call returns a new
 * GetBannersQuery. Whether that query's dependencies are shared or fresh depends on how each
 * provider is bound.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.common.app_version.AppOutdatedStatusHelper;
import com.telterel.ledene.contact_list.banner.BillingBannerComponent;
import com.telterel.ledene.contact_list.banner.ContactLimitHelper;
import com.telterel.ledene.contact_list.banner.ReauthHelper;
import com.telterel.ledene.contact_list.banner.RebrandingBannerComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBannersQuery_Factory implements Factory<GetBannersQuery> {
  private final Provider<RebrandingBannerComponent> rebrandingBannerComponentProvider;

  private final Provider<AppOutdatedStatusHelper> appOutdatesStatusHelperProvider;

  private final Provider<ContactLimitHelper> contactLimitHelperProvider;

  private final Provider<ReauthHelper> reauthHelperProvider;

  private final Provider<BillingBannerComponent> billingBannerComponentProvider;

  public GetBannersQuery_Factory(
      Provider<RebrandingBannerComponent> rebrandingBannerComponentProvider,
      Provider<AppOutdatedStatusHelper> appOutdatesStatusHelperProvider,
      Provider<ContactLimitHelper> contactLimitHelperProvider,
      Provider<ReauthHelper> reauthHelperProvider,
      Provider<BillingBannerComponent> billingBannerComponentProvider) {
    this.rebrandingBannerComponentProvider = rebrandingBannerComponentProvider;
    this.appOutdatesStatusHelperProvider = appOutdatesStatusHelperProvider;
    this.contactLimitHelperProvider = contactLimitHelperProvider;
    this.reauthHelperProvider = reauthHelperProvider;
    this.billingBannerComponentProvider = billingBannerComponentProvider;
  }

  @Override
  public GetBannersQuery get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order and
    // any side effects of building a dependency happen in this order. An exception from any
    // provider ends get() before the query is built, and the later providers are never called.
    return newInstance(rebrandingBannerComponentProvider.get(), appOutdatesStatusHelperProvider.get(), contactLimitHelperProvider.get(), reauthHelperProvider.get(), billingBannerComponentProvider.get());
  }

  public static GetBannersQuery_Factory create(
      Provider<RebrandingBannerComponent> rebrandingBannerComponentProvider,
      Provider<AppOutdatedStatusHelper> appOutdatesStatusHelperProvider,
      Provider<ContactLimitHelper> contactLimitHelperProvider,
      Provider<ReauthHelper> reauthHelperProvider,
      Provider<BillingBannerComponent> billingBannerComponentProvider) {
    return new GetBannersQuery_Factory(rebrandingBannerComponentProvider, appOutdatesStatusHelperProvider, contactLimitHelperProvider, reauthHelperProvider, billingBannerComponentProvider);
  }

  public static GetBannersQuery newInstance(
      RebrandingBannerComponent rebrandingBannerComponent,
      AppOutdatedStatusHelper appOutdatesStatusHelper, ContactLimitHelper contactLimitHelper,
      ReauthHelper reauthHelper, BillingBannerComponent billingBannerComponent) {
    return new GetBannersQuery(rebrandingBannerComponent, appOutdatesStatusHelper, contactLimitHelper, reauthHelper, billingBannerComponent);
  }
}
