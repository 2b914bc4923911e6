/*
 * Builds ImpersonationAction for Dagger from a SaveOAuthResponseAction provider and a
 * PreferenceProvider provider. get resolves both in constructor order and passes the values to
 * newInstance, which returns a new action on each call.
 */
package com.telterel.ledene.login.usecases;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImpersonationAction_Factory implements Factory<ImpersonationAction> {
  private final Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public ImpersonationAction_Factory(
      Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.saveOAuthResponseActionProvider = saveOAuthResponseActionProvider;
    // The field named preferenceProvider is a Provider wrapping a PreferenceProvider, so get calls
    // its get to obtain the PreferenceProvider itself.
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ImpersonationAction get() {
    return newInstance(saveOAuthResponseActionProvider.get(), preferenceProvider.get());
  }

  public static ImpersonationAction_Factory create(
      Provider<SaveOAuthResponseAction> saveOAuthResponseActionProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new ImpersonationAction_Factory(saveOAuthResponseActionProvider, preferenceProvider);
  }

  // Builds the action directly when both dependencies are already at hand, without any providers.
  public static ImpersonationAction newInstance(SaveOAuthResponseAction saveOAuthResponseAction,
      PreferenceProvider preferenceProvider) {
    return new ImpersonationAction(saveOAuthResponseAction, preferenceProvider);
  }
}
