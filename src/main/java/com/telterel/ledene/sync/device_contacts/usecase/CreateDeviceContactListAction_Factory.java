/*
 * Supplies CreateDeviceContactListAction instances that combine a FullContactClient with a
 * StringProvider. create stores the two providers, and get() queries both on every call and
 * forwards the values to newInstance. newInstance can also be called directly when both
 * dependencies are already at hand.
 */
package com.telterel.ledene.sync.device_contacts.usecase;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateDeviceContactListAction_Factory implements Factory<CreateDeviceContactListAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<StringProvider> stringProvider;

  public CreateDeviceContactListAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<StringProvider> stringProvider) {
    this.clientProvider = clientProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CreateDeviceContactListAction get() {
    // No value is cached between calls, so each get() uses whatever the two providers return at
    // that moment.
    return newInstance(clientProvider.get(), stringProvider.get());
  }

  public static CreateDeviceContactListAction_Factory create(
      Provider<FullContactClient> clientProvider, Provider<StringProvider> stringProvider) {
    return new CreateDeviceContactListAction_Factory(clientProvider, stringProvider);
  }

  public static CreateDeviceContactListAction newInstance(FullContactClient client,
      StringProvider stringProvider) {
    return new CreateDeviceContactListAction(client, stringProvider);
  }
}
