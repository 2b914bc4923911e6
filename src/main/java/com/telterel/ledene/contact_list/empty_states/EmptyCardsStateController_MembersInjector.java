/*
 * Fills the injectable fields of an existing EmptyCardsStateController. The event bus and two
 * analytics trackers go through BaseController_MembersInjector, then the controller's own
 * ControllerIntents and StartCardReaderAction fields are set. Values are pulled from the providers
 * at the moment injectMembers runs, so the controller must already be constructed; injection
 * follows construction rather than replacing it.
 */
package com.telterel.ledene.contact_list.empty_states;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.card_reader.usecases.StartCardReaderAction;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EmptyCardsStateController_MembersInjector implements MembersInjector<EmptyCardsStateController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Both trackers have the type AnalyticsTracker but come from separate providers, so each can be
   * bound to a different instance. Swapping the two providers would still compile, but each field
   * would receive the other's tracker.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<StartCardReaderAction> startCardReaderActionProvider;

  public EmptyCardsStateController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<StartCardReaderAction> startCardReaderActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.startCardReaderActionProvider = startCardReaderActionProvider;
  }

  public static MembersInjector<EmptyCardsStateController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<StartCardReaderAction> startCardReaderActionProvider) {
    return new EmptyCardsStateController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, controllerIntentsProvider, startCardReaderActionProvider);
  }

  @Override
  public void injectMembers(EmptyCardsStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
    injectStartCardReaderAction(instance, startCardReaderActionProvider.get());
  }

  /**
   * Writes the field directly, so controllerIntents must stay visible from this package. Being
   * static, it also lets other callers set just this one field.
   */
  public static void injectControllerIntents(EmptyCardsStateController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }

  public static void injectStartCardReaderAction(EmptyCardsStateController instance,
      StartCardReaderAction startCardReaderAction) {
    instance.startCardReaderAction = startCardReaderAction;
  }
}
