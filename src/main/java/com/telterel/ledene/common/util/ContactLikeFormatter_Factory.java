/*
 * Supplies ContactLikeFormatter objects to Dagger. At get() time it pulls a PreferenceProvider, a
 * StringProvider and a TimeProvider from their providers and hands them to the constructor.
 * create() only wraps the three providers, while newInstance() is the direct path when the
 * dependencies are already resolved.
 */
package com.telterel.ledene.common.util;

import com.telterel.ledene.common.system.TimeProvider;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactLikeFormatter_Factory implements Factory<ContactLikeFormatter> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<TimeProvider> timeProvider;

  public ContactLikeFormatter_Factory(Provider<PreferenceProvider> preferenceProvider,
      Provider<StringProvider> stringProvider, Provider<TimeProvider> timeProvider) {
    this.preferenceProvider = preferenceProvider;
    this.stringProvider = stringProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ContactLikeFormatter get() {
    // All three dependencies are resolved again on every call and passed in the order of the
    // ContactLikeFormatter constructor's parameters.
    return newInstance(preferenceProvider.get(), stringProvider.get(), timeProvider.get());
  }

  public static ContactLikeFormatter_Factory create(
      Provider<PreferenceProvider> preferenceProvider, Provider<StringProvider> stringProvider,
      Provider<TimeProvider> timeProvider) {
    return new ContactLikeFormatter_Factory(preferenceProvider, stringProvider, timeProvider);
  }

  public static ContactLikeFormatter newInstance(PreferenceProvider preferenceProvider,
      StringProvider stringProvider, TimeProvider timeProvider) {
    return new ContactLikeFormatter(preferenceProvider, stringProvider, timeProvider);
  }
}
