/*
 * Builds EmailsSection objects from two providers, one for a StringProvider and one for a
 * SectionActionComponent. The constructor and create only store them. Each get() resolves both and
 * calls newInstance, which runs the section's constructor.
 */
package com.telterel.ledene.common.ui.sections.read;

import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailsSection_Factory implements Factory<EmailsSection> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<SectionActionComponent> actionComponentProvider;

  public EmailsSection_Factory(
      Provider<StringProvider> stringProvider,
      Provider<SectionActionComponent> actionComponentProvider) {
    this.stringProvider = stringProvider;
    this.actionComponentProvider = actionComponentProvider;
  }

  @Override
  public EmailsSection get() {
    // Both providers are queried on each call: strings first, then the action component, matching
    // the constructor's parameter order.
    return newInstance(stringProvider.get(), actionComponentProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point for wiring code.
   */
  public static EmailsSection_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<SectionActionComponent> actionComponentProvider) {
    return new EmailsSection_Factory(stringProvider, actionComponentProvider);
  }

  public static EmailsSection newInstance(StringProvider stringProvider,
      SectionActionComponent actionComponent) {
    return new EmailsSection(stringProvider, actionComponent);
  }
}
