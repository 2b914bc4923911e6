/*
 * Builds HandleFirebaseMessageAction for Dagger from six providers: a same-account query, a sync
 * scheduler, preferences, the card transcription and birthday message handlers, and a notification
 * dispatcher. The two handler types and IsSameAccountQuery are the ones the neighbouring factories
 * build, so a get here may in turn construct them and everything they depend on. create and the
 * constructor only store the six providers. get resolves them left to right and passes the results
 * to newInstance, which runs the constructor.
 */
package com.telterel.ledene.push.usecases;

import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.push.notifications.NotificationDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleFirebaseMessageAction_Factory implements Factory<HandleFirebaseMessageAction> {
  private final Provider<IsSameAccountQuery> isSameAccountProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * The field name omits Message even though the type is HandleCardTranscriptionMessageAction. It
   * is still the provider for that handler.
   */
  private final Provider<HandleCardTranscriptionMessageAction> handleCardTranscriptionActionProvider;

  private final Provider<HandleBirthdayMessageAction> handleBirthdayMessageActionProvider;

  private final Provider<NotificationDispatcher> notificationDispatcherProvider;

  public HandleFirebaseMessageAction_Factory(Provider<IsSameAccountQuery> isSameAccountProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<HandleCardTranscriptionMessageAction> handleCardTranscriptionActionProvider,
      Provider<HandleBirthdayMessageAction> handleBirthdayMessageActionProvider,
      Provider<NotificationDispatcher> notificationDispatcherProvider) {
    this.isSameAccountProvider = isSameAccountProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
    this.preferenceProvider = preferenceProvider;
    this.handleCardTranscriptionActionProvider = handleCardTranscriptionActionProvider;
    this.handleBirthdayMessageActionProvider = handleBirthdayMessageActionProvider;
    this.notificationDispatcherProvider = notificationDispatcherProvider;
  }

  @Override
  public HandleFirebaseMessageAction get() {
    // The order of the get calls matches newInstance's parameters: isSameAccount, scheduleSync,
    // preferences, card transcription, birthday, then dispatcher. A failure in an earlier provider
    // skips all the later ones.
    return newInstance(isSameAccountProvider.get(), scheduleSyncActionProvider.get(),
        preferenceProvider.get(), handleCardTranscriptionActionProvider.get(), handleBirthdayMessageActionProvider.get(), notificationDispatcherProvider.get());
  }

  public static HandleFirebaseMessageAction_Factory create(
      Provider<IsSameAccountQuery> isSameAccountProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<HandleCardTranscriptionMessageAction> handleCardTranscriptionActionProvider,
      Provider<HandleBirthdayMessageAction> handleBirthdayMessageActionProvider,
      Provider<NotificationDispatcher> notificationDispatcherProvider) {
    return new HandleFirebaseMessageAction_Factory(isSameAccountProvider, scheduleSyncActionProvider, preferenceProvider, handleCardTranscriptionActionProvider, handleBirthdayMessageActionProvider, notificationDispatcherProvider);
  }

  /**
   * The arguments are positional, so reordering these parameters must be mirrored both in get and
   * in the action's constructor. The compiler catches only mismatches of type, so two swapped
   * arguments of the same type would go unnoticed.
   */
  public static HandleFirebaseMessageAction newInstance(IsSameAccountQuery isSameAccountQuery,
      ScheduleSyncAction scheduleSyncAction, PreferenceProvider preferenceProvider,
      HandleCardTranscriptionMessageAction handleCardTranscriptionAction,
      HandleBirthdayMessageAction handleBirthdayMessageAction,
      NotificationDispatcher notificationDispatcher) {
    return new HandleFirebaseMessageAction(isSameAccountQuery, scheduleSyncAction, preferenceProvider, handleCardTranscriptionAction, handleBirthdayMessageAction, notificationDispatcher);
  }
}
