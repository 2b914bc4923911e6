/*
 * Builds SetLastSearchStringAction objects around a PreferenceProvider. get() resolves the stored
 * provider and passes the result to newInstance, which calls the constructor; create() only wraps
 * the provider, leaving resolution until get().
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLastSearchStringAction_Factory implements Factory<SetLastSearchStringAction> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public SetLastSearchStringAction_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SetLastSearchStringAction get() {
    // Every call constructs a separate action, so any sharing of the PreferenceProvider comes from
    // the provider itself.
    return newInstance(preferenceProvider.get());
  }

  public static SetLastSearchStringAction_Factory create(Provider<PreferenceProvider> preferenceProvider) {
    return new SetLastSearchStringAction_Factory(preferenceProvider);
  }

  public static SetLastSearchStringAction newInstance(PreferenceProvider preferenceProvider) {
    return new SetLastSearchStringAction(preferenceProvider);
  }
}
