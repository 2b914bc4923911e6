/*
 * Creates AddContactToTeamAction objects from a FullContactClient, a ScheduleSyncAction and an
 * EventBus, each read from its own Provider. The constructor and create only store the providers.
 * get asks each one for a value and hands the three to newInstance, which passes them to the
 * action's constructor in that order.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddContactToTeamAction_Factory implements Factory<AddContactToTeamAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private final Provider<EventBus> eventBusProvider;

  public AddContactToTeamAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<EventBus> eventBusProvider) {
    this.clientProvider = clientProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AddContactToTeamAction get() {
    // Asks the providers for values on every call, so each new action gets whatever the bindings
    // return at that moment.
    return newInstance(clientProvider.get(), scheduleSyncActionProvider.get(), eventBusProvider.get());
  }

  public static AddContactToTeamAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<EventBus> eventBusProvider) {
    return new AddContactToTeamAction_Factory(clientProvider, scheduleSyncActionProvider, eventBusProvider);
  }

  public static AddContactToTeamAction newInstance(FullContactClient client,
      ScheduleSyncAction scheduleSyncAction, EventBus eventBus) {
    return new AddContactToTeamAction(client, scheduleSyncAction, eventBus);
  }
}
