/*
 * Builds JobsSection objects from a StringProvider and a ContactLikeFormatter, both held as
 * providers. get() resolves them in that order and passes them to newInstance, which calls the
 * section's constructor. Unlike most of the sibling section factories, this one takes no
 * SectionActionComponent.
 */
package com.telterel.ledene.common.ui.sections.read;

import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobsSection_Factory implements Factory<JobsSection> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ContactLikeFormatter> contactLikeFormatterProvider;

  public JobsSection_Factory(
      Provider<StringProvider> stringProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider) {
    this.stringProvider = stringProvider;
    this.contactLikeFormatterProvider = contactLikeFormatterProvider;
  }

  @Override
  public JobsSection get() {
    // The formatter is obtained anew from its provider on each call, not captured when the factory
    // is created.
    return newInstance(stringProvider.get(), contactLikeFormatterProvider.get());
  }

  public static JobsSection_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider) {
    return new JobsSection_Factory(stringProvider, contactLikeFormatterProvider);
  }

  public static JobsSection newInstance(StringProvider stringProvider,
      ContactLikeFormatter contactLikeFormatter) {
    return new JobsSection(stringProvider, contactLikeFormatter);
  }
}
