/*
 * Builds UrlsSection objects from two providers, one for a StringProvider and one for a
 * SectionActionComponent. The constructor and create only store them. Each get() resolves both and
 * passes the results to newInstance, which runs the section's constructor.
 */
package com.telterel.ledene.common.ui.sections.read;

import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlsSection_Factory implements Factory<UrlsSection> {
  private final Provider<StringProvider> stringProvider;

  /**
   * Kept as a provider, so no SectionActionComponent is requested until get() is called.
   */
  private final Provider<SectionActionComponent> actionComponentProvider;

  public UrlsSection_Factory(
      Provider<StringProvider> stringProvider,
      Provider<SectionActionComponent> actionComponentProvider) {
    this.stringProvider = stringProvider;
    this.actionComponentProvider = actionComponentProvider;
  }

  @Override
  public UrlsSection get() {
    return newInstance(stringProvider.get(), actionComponentProvider.get());
  }

  public static UrlsSection_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<SectionActionComponent> actionComponentProvider) {
    return new UrlsSection_Factory(stringProvider, actionComponentProvider);
  }

  /**
   * The static construction path that get() uses, which can also be called directly.
   */
  public static UrlsSection newInstance(StringProvider stringProvider,
      SectionActionComponent actionComponent) {
    return new UrlsSection(stringProvider, actionComponent);
  }
}
