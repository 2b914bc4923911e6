/*
 * Supplies GetUnsyncedDeviceContactsQuery instances built from four collaborators: a
 * ResolveContentQuery, a DeviceContactFullDetailsQuery, an EnabledDabsSelectionParamsQuery and a
 * ContactsContentUriQuery. create records the four providers, get() queries each one once per call
 * in declaration order, and newInstance passes the results straight to the constructor. The last
 * two types have factories in this package with no dependencies, so their providers can be those
 * shared factories.
 */
package com.telterel.ledene.sync.device_contacts.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnsyncedDeviceContactsQuery_Factory implements Factory<GetUnsyncedDeviceContactsQuery> {
  private final Provider<ResolveContentQuery> resolveContentQueryProvider;

  /**
   * DeviceContactFullDetailsQuery also takes a ResolveContentQuery, so if both factories share one
   * provider for it, a single get() here may query that provider twice.
   */
  private final Provider<DeviceContactFullDetailsQuery> deviceContactFullDetailsQueryProvider;

  private final Provider<EnabledDabsSelectionParamsQuery> enabledDabsSelectionParamsQueryProvider;

  private final Provider<ContactsContentUriQuery> contactsContentUriQueryProvider;

  public GetUnsyncedDeviceContactsQuery_Factory(
      Provider<ResolveContentQuery> resolveContentQueryProvider,
      Provider<DeviceContactFullDetailsQuery> deviceContactFullDetailsQueryProvider,
      Provider<EnabledDabsSelectionParamsQuery> enabledDabsSelectionParamsQueryProvider,
      Provider<ContactsContentUriQuery> contactsContentUriQueryProvider) {
    this.resolveContentQueryProvider = resolveContentQueryProvider;
    this.deviceContactFullDetailsQueryProvider = deviceContactFullDetailsQueryProvider;
    this.enabledDabsSelectionParamsQueryProvider = enabledDabsSelectionParamsQueryProvider;
    this.contactsContentUriQueryProvider = contactsContentUriQueryProvider;
  }

  @Override
  public GetUnsyncedDeviceContactsQuery get() {
    // Each call produces a new query object, and the factory keeps none of the four values.
    return newInstance(resolveContentQueryProvider.get(), deviceContactFullDetailsQueryProvider.get(), enabledDabsSelectionParamsQueryProvider.get(), contactsContentUriQueryProvider.get());
  }

  public static GetUnsyncedDeviceContactsQuery_Factory create(
      Provider<ResolveContentQuery> resolveContentQueryProvider,
      Provider<DeviceContactFullDetailsQuery> deviceContactFullDetailsQueryProvider,
      Provider<EnabledDabsSelectionParamsQuery> enabledDabsSelectionParamsQueryProvider,
      Provider<ContactsContentUriQuery> contactsContentUriQueryProvider) {
    return new GetUnsyncedDeviceContactsQuery_Factory(resolveContentQueryProvider, deviceContactFullDetailsQueryProvider, enabledDabsSelectionParamsQueryProvider, contactsContentUriQueryProvider);
  }

  /**
   * Takes the four collaborators in the same order as the fields and the constructor, so callers
   * with ready values can skip the providers.
   */
  public static GetUnsyncedDeviceContactsQuery newInstance(
      ResolveContentQuery resolveContentQuery,
      DeviceContactFullDetailsQuery deviceContactFullDetailsQuery,
      EnabledDabsSelectionParamsQuery enabledDabsSelectionParamsQuery,
      ContactsContentUriQuery contactsContentUriQuery) {
    return new GetUnsyncedDeviceContactsQuery(resolveContentQuery, deviceContactFullDetailsQuery, enabledDabsSelectionParamsQuery, contactsContentUriQuery);
  }
}
