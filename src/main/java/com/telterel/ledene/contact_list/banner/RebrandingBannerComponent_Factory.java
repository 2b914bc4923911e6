/*
 * Produces RebrandingBannerComponent objects from one preference provider. get resolves that
 * provider and passes the result to newInstance, which builds a new component each time.
 * newInstance can also be called directly with preferences already in hand.
 */
package com.telterel.ledene.contact_list.banner;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RebrandingBannerComponent_Factory implements Factory<RebrandingBannerComponent> {
  private final Provider<PreferenceProvider> preferencesProvider;

  public RebrandingBannerComponent_Factory(Provider<PreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RebrandingBannerComponent get() {
    return newInstance(preferencesProvider.get());
  }

  public static RebrandingBannerComponent_Factory create(
      Provider<PreferenceProvider> preferencesProvider) {
    return new RebrandingBannerComponent_Factory(preferencesProvider);
  }

  public static RebrandingBannerComponent newInstance(
      PreferenceProvider preferences) {
    return new RebrandingBannerComponent(preferences);
  }
}
