/*
 * Builds GetQuotaReachedDialogContractQuery objects from the EventBus and ControllerIntents.
 * create keeps the two providers, and get() asks both for a value on every call and passes them to
 * newInstance. Each call yields a new query, and whether it shares a bus with other objects
 * depends on how the EventBus provider is scoped.
 */
package com.telterel.ledene.card_reader.usecases;

import com.telterel.ledene.common.ui.ControllerIntents;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GetQuotaReachedDialogContractQuery_Factory implements Factory<GetQuotaReachedDialogContractQuery> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public GetQuotaReachedDialogContractQuery_Factory(Provider<EventBus> eventBusProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  @Override
  public GetQuotaReachedDialogContractQuery get() {
    return newInstance(eventBusProvider.get(), controllerIntentsProvider.get());
  }

  public static GetQuotaReachedDialogContractQuery_Factory create(
      Provider<EventBus> eventBusProvider, Provider<ControllerIntents> controllerIntentsProvider) {
    return new GetQuotaReachedDialogContractQuery_Factory(eventBusProvider, controllerIntentsProvider);
  }

  /**
   * The event bus comes first and the controller intents second, as the constructor expects.
   */
  public static GetQuotaReachedDialogContractQuery newInstance(EventBus eventBus,
      ControllerIntents controllerIntents) {
    return new GetQuotaReachedDialogContractQuery(eventBus, controllerIntents);
  }
}
