/*
 * Supplies SaveDeviceContactPictureAction instances that wrap a SaveContactPhotoAction. get()
 * obtains that action from the stored provider when called and passes it to newInstance, which
 * callers already holding the action can also use directly.
 */
package com.telterel.ledene.sync.device_contacts.usecase;

import com.telterel.ledene.common.usecase.images.SaveContactPhotoAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDeviceContactPictureAction_Factory implements Factory<SaveDeviceContactPictureAction> {
  private final Provider<SaveContactPhotoAction> saveContactPhotoActionProvider;

  public SaveDeviceContactPictureAction_Factory(
      Provider<SaveContactPhotoAction> saveContactPhotoActionProvider) {
    this.saveContactPhotoActionProvider = saveContactPhotoActionProvider;
  }

  @Override
  public SaveDeviceContactPictureAction get() {
    // Builds a new SaveDeviceContactPictureAction on every call, even when the provider returns
    // the same photo action each time.
    return newInstance(saveContactPhotoActionProvider.get());
  }

  public static SaveDeviceContactPictureAction_Factory create(
      Provider<SaveContactPhotoAction> saveContactPhotoActionProvider) {
    return new SaveDeviceContactPictureAction_Factory(saveContactPhotoActionProvider);
  }

  public static SaveDeviceContactPictureAction newInstance(
      SaveContactPhotoAction saveContactPhotoAction) {
    return new SaveDeviceContactPictureAction(saveContactPhotoAction);
  }
}
