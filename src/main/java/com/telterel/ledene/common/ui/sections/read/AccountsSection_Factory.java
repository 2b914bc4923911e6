/*
 * Builds AccountsSection objects from providers for a StringProvider, Android Resources and a
 * SectionActionComponent. get() asks each provider once, in that order, and passes the three
 * values to newInstance, which calls the section's constructor. create and the constructor only
 * store the providers.
 */
package com.telterel.ledene.common.ui.sections.read;

import android.content.res.Resources;

import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsSection_Factory implements Factory<AccountsSection> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Because the factory holds a provider, every get() asks it again. Whether sections share one
   * component therefore depends on how that provider is bound.
   */
  private final Provider<SectionActionComponent> actionComponentProvider;

  public AccountsSection_Factory(
      Provider<StringProvider> stringProvider,
      Provider<Resources> resourcesProvider,
      Provider<SectionActionComponent> actionComponentProvider) {
    this.stringProvider = stringProvider;
    this.resourcesProvider = resourcesProvider;
    this.actionComponentProvider = actionComponentProvider;
  }

  @Override
  public AccountsSection get() {
    return newInstance(stringProvider.get(), resourcesProvider.get(), actionComponentProvider.get());
  }

  public static AccountsSection_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<Resources> resourcesProvider,
      Provider<SectionActionComponent> actionComponentProvider) {
    return new AccountsSection_Factory(stringProvider, resourcesProvider, actionComponentProvider);
  }

  /**
   * Builds the section directly from ready values, with no provider lookups.
   */
  public static AccountsSection newInstance(StringProvider stringProvider, Resources resources,
      SectionActionComponent actionComponent) {
    return new AccountsSection(stringProvider, resources, actionComponent);
  }
}
