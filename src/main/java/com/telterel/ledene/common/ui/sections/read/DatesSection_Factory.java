/*
 * Builds DatesSection objects from two providers, one for a StringProvider and one for a
 * SectionActionComponent. The constructor stores them. Each get() resolves both and calls
 * newInstance, which runs the section's constructor.
 */
package com.telterel.ledene.common.ui.sections.read;

import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatesSection_Factory implements Factory<DatesSection> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<SectionActionComponent> actionComponentProvider;

  public DatesSection_Factory(
      Provider<StringProvider> stringProvider,
      Provider<SectionActionComponent> actionComponentProvider) {
    this.stringProvider = stringProvider;
    this.actionComponentProvider = actionComponentProvider;
  }

  @Override
  public DatesSection get() {
    // Every call returns a fresh section, because the factory caches nothing between calls.
    return newInstance(stringProvider.get(), actionComponentProvider.get());
  }

  public static DatesSection_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<SectionActionComponent> actionComponentProvider) {
    return new DatesSection_Factory(stringProvider, actionComponentProvider);
  }

  /**
   * Static path for building a section from existing values without any provider.
   */
  public static DatesSection newInstance(StringProvider stringProvider,
      SectionActionComponent actionComponent) {
    return new DatesSection(stringProvider, actionComponent);
  }
}
