/*
 * Builds BirthdaySection objects from a StringProvider, a SectionActionComponent and a
 * ContactLikeFormatter, each held as a provider. get() resolves the three providers in that order
 * and hands the values to newInstance, which invokes the section's constructor. create only wraps
 * the constructor.
 */
package com.telterel.ledene.common.ui.sections.read;

import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BirthdaySection_Factory implements Factory<BirthdaySection> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<SectionActionComponent> actionComponentProvider;

  /**
   * Resolved lazily like the other providers, so no formatter is obtained until get() runs.
   */
  private final Provider<ContactLikeFormatter> contactFormatterProvider;

  public BirthdaySection_Factory(
      Provider<StringProvider> stringProvider,
      Provider<SectionActionComponent> actionComponentProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider) {
    this.stringProvider = stringProvider;
    this.actionComponentProvider = actionComponentProvider;
    this.contactFormatterProvider = contactFormatterProvider;
  }

  @Override
  public BirthdaySection get() {
    // A new BirthdaySection is constructed on every call, because the factory itself keeps no
    // instance.
    return newInstance(stringProvider.get(), actionComponentProvider.get(), contactFormatterProvider.get());
  }

  public static BirthdaySection_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<SectionActionComponent> actionComponentProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider) {
    return new BirthdaySection_Factory(stringProvider, actionComponentProvider, contactFormatterProvider);
  }

  /**
   * Bypasses the providers when the caller already has all three values.
   */
  public static BirthdaySection newInstance(StringProvider stringProvider,
      SectionActionComponent actionComponent,
      ContactLikeFormatter contactFormatter) {
    return new BirthdaySection(stringProvider, actionComponent, contactFormatter);
  }
}
