/*
 * Supplies GetContactActivityIntentQuery instances. The factory keeps only a Provider of
 * ControllerIntents, resolves it inside get() and passes the result to newInstance, which can also
 * be called directly when a ControllerIntents is already at hand.
 */
package com.telterel.ledene.common.usecase.intents;

import com.telterel.ledene.common.ui.ControllerIntents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactActivityIntentQuery_Factory implements Factory<GetContactActivityIntentQuery> {
  private final Provider<ControllerIntents> controllerIntentsProvider;

  public GetContactActivityIntentQuery_Factory(
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  @Override
  public GetContactActivityIntentQuery get() {
    return newInstance(controllerIntentsProvider.get());
  }

  public static GetContactActivityIntentQuery_Factory create(
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new GetContactActivityIntentQuery_Factory(controllerIntentsProvider);
  }

  /**
   * Static so callers can build the query without a factory object; the argument is forwarded with
   * no null check.
   */
  public static GetContactActivityIntentQuery newInstance(ControllerIntents controllerIntents) {
    return new GetContactActivityIntentQuery(controllerIntents);
  }
}
