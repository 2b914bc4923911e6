/*
 * Builds SetLastIdentifierAction objects around a PreferenceProvider. get() resolves the provider
 * and passes the result to newInstance, which calls the constructor; create() only wraps the
 * provider without resolving it.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLastIdentifierAction_Factory implements Factory<SetLastIdentifierAction> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public SetLastIdentifierAction_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SetLastIdentifierAction get() {
    // A new action is constructed on every call, each receiving whatever PreferenceProvider the
    // stored provider returns at that moment.
    return newInstance(preferenceProvider.get());
  }

  public static SetLastIdentifierAction_Factory create(Provider<PreferenceProvider> preferenceProvider) {
    return new SetLastIdentifierAction_Factory(preferenceProvider);
  }

  public static SetLastIdentifierAction newInstance(PreferenceProvider preferenceProvider) {
    return new SetLastIdentifierAction(preferenceProvider);
  }
}
