/*
 * Builds ShowReauthScreenAction for Dagger, with an EventBus as its only dependency, taken from a
 * provider.
 */
package com.telterel.ledene.login.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShowReauthScreenAction_Factory implements Factory<ShowReauthScreenAction> {
  private final Provider<EventBus> eventBusProvider;

  public ShowReauthScreenAction_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ShowReauthScreenAction get() {
    // The EventBus is read from the provider on each get, and a new action is built around it
    // every time.
    return newInstance(eventBusProvider.get());
  }

  public static ShowReauthScreenAction_Factory create(Provider<EventBus> eventBusProvider) {
    return new ShowReauthScreenAction_Factory(eventBusProvider);
  }

  public static ShowReauthScreenAction newInstance(EventBus eventBus) {
    return new ShowReauthScreenAction(eventBus);
  }
}
