/*
 * Builds ImSection objects whose only dependency is a StringProvider. get() resolves the stored
 * provider at call time and passes the result to newInstance, which calls the section's
 * constructor.
 */
package com.telterel.ledene.common.ui.sections.read;

import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImSection_Factory implements Factory<ImSection> {
  private final Provider<StringProvider> stringProvider;

  public ImSection_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public ImSection get() {
    return newInstance(stringProvider.get());
  }

  public static ImSection_Factory create(Provider<StringProvider> stringProvider) {
    return new ImSection_Factory(stringProvider);
  }

  /**
   * Lets callers construct a section directly from a StringProvider they already hold.
   */
  public static ImSection newInstance(StringProvider stringProvider) {
    return new ImSection(stringProvider);
  }
}
