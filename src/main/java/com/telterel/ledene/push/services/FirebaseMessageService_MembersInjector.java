/*
 * Injects a FirebaseMessageService with the two actions it uses, a HandleFirebaseMessageAction and
 * a RefreshFirebaseTokenAction. injectMembers resolves each provider once and writes the results
 * through the two static inject methods, which assign the service's fields directly. Either static
 * method can also be called on its own to set one field without touching the other.
 */
package com.telterel.ledene.push.services;

import com.telterel.ledene.push.token.RefreshFirebaseTokenAction;
import com.telterel.ledene.push.usecases.HandleFirebaseMessageAction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseMessageService_MembersInjector implements MembersInjector<FirebaseMessageService> {
  private final Provider<HandleFirebaseMessageAction> handleMessageActionProvider;

  private final Provider<RefreshFirebaseTokenAction> refreshFirebaseTokenActionProvider;

  public FirebaseMessageService_MembersInjector(
      Provider<HandleFirebaseMessageAction> handleMessageActionProvider,
      Provider<RefreshFirebaseTokenAction> refreshFirebaseTokenActionProvider) {
    this.handleMessageActionProvider = handleMessageActionProvider;
    this.refreshFirebaseTokenActionProvider = refreshFirebaseTokenActionProvider;
  }

  public static MembersInjector<FirebaseMessageService> create(
      Provider<HandleFirebaseMessageAction> handleMessageActionProvider,
      Provider<RefreshFirebaseTokenAction> refreshFirebaseTokenActionProvider) {
    return new FirebaseMessageService_MembersInjector(handleMessageActionProvider, refreshFirebaseTokenActionProvider);
  }

  @Override
  public void injectMembers(FirebaseMessageService instance) {
    // The message handler is set before the token refresher; neither assignment reads the other,
    // so this order matters only if a provider's get has side effects.
    injectHandleMessageAction(instance, handleMessageActionProvider.get());
    injectRefreshFirebaseTokenAction(instance, refreshFirebaseTokenActionProvider.get());
  }

  public static void injectHandleMessageAction(FirebaseMessageService instance,
      HandleFirebaseMessageAction handleMessageAction) {
    instance.handleMessageAction = handleMessageAction;
  }

  public static void injectRefreshFirebaseTokenAction(FirebaseMessageService instance,
      RefreshFirebaseTokenAction refreshFirebaseTokenAction) {
    instance.refreshFirebaseTokenAction = refreshFirebaseTokenAction;
  }
}
