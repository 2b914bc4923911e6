/*
 * Builds NotesSection objects from a single StringProvider provider. get() resolves it on each
 * call, and newInstance runs the section's constructor with it.
 */
package com.telterel.ledene.common.ui.sections.read;

import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesSection_Factory implements Factory<NotesSection> {
  private final Provider<StringProvider> stringProvider;

  public NotesSection_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public NotesSection get() {
    // No instance is kept, so each call builds a new section.
    return newInstance(stringProvider.get());
  }

  public static NotesSection_Factory create(Provider<StringProvider> stringProvider) {
    return new NotesSection_Factory(stringProvider);
  }

  public static NotesSection newInstance(StringProvider stringProvider) {
    return new NotesSection(stringProvider);
  }
}
