/*
 * Builds ContactFieldViewModel objects from a PreferenceProvider. get() fetches the preferences
 * from the stored provider and passes them to newInstance, which calls the constructor, so each
 * call returns a new view model.
 */
package com.telterel.ledene.settings.ui.contactfieldorder;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFieldViewModel_Factory implements Factory<ContactFieldViewModel> {
  private final Provider<PreferenceProvider> preferencesProvider;

  public ContactFieldViewModel_Factory(Provider<PreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ContactFieldViewModel get() {
    return newInstance(preferencesProvider.get());
  }

  public static ContactFieldViewModel_Factory create(
      Provider<PreferenceProvider> preferencesProvider) {
    return new ContactFieldViewModel_Factory(preferencesProvider);
  }

  /**
   * A caller that already holds a PreferenceProvider can build the view model here without any
   * provider.
   */
  public static ContactFieldViewModel newInstance(PreferenceProvider preferences) {
    return new ContactFieldViewModel(preferences);
  }
}
