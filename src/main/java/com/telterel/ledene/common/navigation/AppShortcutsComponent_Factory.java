/*
 * Assembles AppShortcutsComponent objects from four collaborators: a StartCardReaderAction, a
 * GetContactActivityIntentQuery, ControllerIntents and an EventBus. create only stores the four
 * providers, and nothing is resolved until get pulls one value from each and hands them to the
 * constructor. newInstance takes the same four values already resolved, for callers that build the
 * component by hand.
 */
package com.telterel.ledene.common.navigation;

import com.telterel.ledene.card_reader.usecases.StartCardReaderAction;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.intents.GetContactActivityIntentQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppShortcutsComponent_Factory implements Factory<AppShortcutsComponent> {
  private final Provider<StartCardReaderAction> startCardReaderActionProvider;

  private final Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers as given with no null checks, so a null provider only fails later, when
   * get dereferences it.
   */
  public AppShortcutsComponent_Factory(
      Provider<StartCardReaderAction> startCardReaderActionProvider,
      Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<EventBus> eventBusProvider) {
    this.startCardReaderActionProvider = startCardReaderActionProvider;
    this.getContactActivityIntentQueryProvider = getContactActivityIntentQueryProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Arguments are evaluated in declaration order, so the card reader action is obtained first and
   * the EventBus last. A provider that throws stops construction before the later providers are
   * queried.
   */
  @Override
  public AppShortcutsComponent get() {
    return new AppShortcutsComponent(
        startCardReaderActionProvider.get(),
        getContactActivityIntentQueryProvider.get(),
        controllerIntentsProvider.get(),
        eventBusProvider.get());
  }

  public static AppShortcutsComponent_Factory create(
      Provider<StartCardReaderAction> startCardReaderActionProvider,
      Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<EventBus> eventBusProvider) {
    return new AppShortcutsComponent_Factory(
        startCardReaderActionProvider,
        getContactActivityIntentQueryProvider,
        controllerIntentsProvider,
        eventBusProvider);
  }

  public static AppShortcutsComponent newInstance(
      StartCardReaderAction startCardReaderAction,
      GetContactActivityIntentQuery getContactActivityIntentQuery,
      ControllerIntents controllerIntents,
      EventBus eventBus) {
    return new AppShortcutsComponent(
        startCardReaderAction, getContactActivityIntentQuery, controllerIntents, eventBus);
  }
}
