/*
 * Builds CallPhoneAction objects: get() pulls a TryIntentAction from the stored provider and hands
 * it to newInstance, so every call yields a new CallPhoneAction.
 */
package com.telterel.ledene.common.usecase.intents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallPhoneAction_Factory implements Factory<CallPhoneAction> {
  private final Provider<TryIntentAction> tryIntentActionProvider;

  public CallPhoneAction_Factory(Provider<TryIntentAction> tryIntentActionProvider) {
    this.tryIntentActionProvider = tryIntentActionProvider;
  }

  @Override
  public CallPhoneAction get() {
    // The provider is asked on each get() rather than in the constructor, so the TryIntentAction
    // is resolved only when an action is actually built.
    return newInstance(tryIntentActionProvider.get());
  }

  public static CallPhoneAction_Factory create(Provider<TryIntentAction> tryIntentActionProvider) {
    return new CallPhoneAction_Factory(tryIntentActionProvider);
  }

  public static CallPhoneAction newInstance(TryIntentAction tryIntentAction) {
    return new CallPhoneAction(tryIntentAction);
  }
}
