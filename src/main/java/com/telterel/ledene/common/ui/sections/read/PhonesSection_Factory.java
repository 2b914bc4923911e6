/*
 * Builds PhonesSection objects from two providers, one for a StringProvider and one for a
 * SectionActionComponent. The constructor and create only store them. Each get() resolves both and
 * calls newInstance, which runs the section's constructor.
 */
package com.telterel.ledene.common.ui.sections.read;

import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonesSection_Factory implements Factory<PhonesSection> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<SectionActionComponent> actionComponentProvider;

  public PhonesSection_Factory(
      Provider<StringProvider> stringProvider,
      Provider<SectionActionComponent> actionComponentProvider) {
    this.stringProvider = stringProvider;
    this.actionComponentProvider = actionComponentProvider;
  }

  @Override
  public PhonesSection get() {
    // Strings are resolved before the action component, mirroring the constructor's parameter
    // order. Each call builds a new section.
    return newInstance(stringProvider.get(), actionComponentProvider.get());
  }

  public static PhonesSection_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<SectionActionComponent> actionComponentProvider) {
    return new PhonesSection_Factory(stringProvider, actionComponentProvider);
  }

  /**
   * Builds a section from values already in hand, with no provider lookups.
   */
  public static PhonesSection newInstance(StringProvider stringProvider,
      SectionActionComponent actionComponent) {
    return new PhonesSection(stringProvider, actionComponent);
  }
}
