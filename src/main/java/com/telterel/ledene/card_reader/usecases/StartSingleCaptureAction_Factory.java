/*
 * Supplies StartSingleCaptureAction objects by holding three providers: an EventBus, a
 * permission-asking action and the controller intents. Each get call reads all three providers in
 * field order and hands the results to newInstance, which calls the action's constructor. No
 * action is cached, so two get calls give two distinct actions, though they may share the EventBus
 * if its provider returns one bus.
 */
package com.telterel.ledene.card_reader.usecases;

import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.permissions.AskPermissionAction;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StartSingleCaptureAction_Factory implements Factory<StartSingleCaptureAction> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AskPermissionAction> askPermissionActionProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public StartSingleCaptureAction_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<AskPermissionAction> askPermissionActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.askPermissionActionProvider = askPermissionActionProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  @Override
  public StartSingleCaptureAction get() {
    // The order here must match the StartSingleCaptureAction constructor, since the arguments are
    // passed by position.
    return newInstance(
        eventBusProvider.get(), askPermissionActionProvider.get(), controllerIntentsProvider.get());
  }

  public static StartSingleCaptureAction_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<AskPermissionAction> askPermissionActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new StartSingleCaptureAction_Factory(
        eventBusProvider, askPermissionActionProvider, controllerIntentsProvider);
  }

  /**
   * Builds the action directly from given objects; get and any caller that already holds the
   * dependencies share this one path.
   */
  public static StartSingleCaptureAction newInstance(EventBus eventBus, AskPermissionAction askPermissionAction, ControllerIntents controllerIntents) {
    return new StartSingleCaptureAction(eventBus, askPermissionAction, controllerIntents);
  }
}
