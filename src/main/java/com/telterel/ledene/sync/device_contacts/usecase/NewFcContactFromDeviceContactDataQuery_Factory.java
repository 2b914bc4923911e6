/*
 * Supplies NewFcContactFromDeviceContactDataQuery instances from a GetRandomUuidQuery, a
 * SaveDeviceContactPictureAction and a StringProvider. The factory stores three providers. get()
 * draws one value from each in field order and forwards them to newInstance, which calls the
 * constructor with the same values in the same order.
 */
package com.telterel.ledene.sync.device_contacts.usecase;

import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFcContactFromDeviceContactDataQuery_Factory implements Factory<NewFcContactFromDeviceContactDataQuery> {
  private final Provider<GetRandomUuidQuery> getRandomUuidQueryProvider;

  /**
   * SaveDeviceContactPictureAction_Factory can supply this, and it needs a SaveContactPhotoAction,
   * so resolving this provider can also pull in that dependency.
   */
  private final Provider<SaveDeviceContactPictureAction> saveDeviceContactPictureActionProvider;

  private final Provider<StringProvider> stringProvider;

  public NewFcContactFromDeviceContactDataQuery_Factory(
      Provider<GetRandomUuidQuery> getRandomUuidQueryProvider,
      Provider<SaveDeviceContactPictureAction> saveDeviceContactPictureActionProvider,
      Provider<StringProvider> stringProvider) {
    this.getRandomUuidQueryProvider = getRandomUuidQueryProvider;
    this.saveDeviceContactPictureActionProvider = saveDeviceContactPictureActionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public NewFcContactFromDeviceContactDataQuery get() {
    // If any provider throws, no instance is built and the exception reaches the caller of get().
    return newInstance(getRandomUuidQueryProvider.get(), saveDeviceContactPictureActionProvider.get(), stringProvider.get());
  }

  public static NewFcContactFromDeviceContactDataQuery_Factory create(
      Provider<GetRandomUuidQuery> getRandomUuidQueryProvider,
      Provider<SaveDeviceContactPictureAction> saveDeviceContactPictureActionProvider,
      Provider<StringProvider> stringProvider) {
    return new NewFcContactFromDeviceContactDataQuery_Factory(getRandomUuidQueryProvider, saveDeviceContactPictureActionProvider, stringProvider);
  }

  /**
   * This is the direct path for callers that already hold all three dependencies, with no provider
   * involved.
   */
  public static NewFcContactFromDeviceContactDataQuery newInstance(
      GetRandomUuidQuery getRandomUuidQuery,
      SaveDeviceContactPictureAction saveDeviceContactPictureAction,
      StringProvider stringProvider) {
    return new NewFcContactFromDeviceContactDataQuery(getRandomUuidQuery, saveDeviceContactPictureAction, stringProvider);
  }
}
