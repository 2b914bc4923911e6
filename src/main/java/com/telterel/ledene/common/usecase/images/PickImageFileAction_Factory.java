/*
 * Assembles PickImageFileAction objects from a StartSingleImagePickerAction and a
 * SaveContactPhotoAction. SaveContactPhotoAction needs five dependencies of its own, as
 * SaveContactPhotoAction_Factory shows. So obtaining one for this action also requires storage,
 * UUID, resizing, scale factor and Context values to exist.
 */
package com.telterel.ledene.common.usecase.images;

import com.telterel.ledene.common.usecase.StartSingleImagePickerAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickImageFileAction_Factory implements Factory<PickImageFileAction> {
  private final Provider<StartSingleImagePickerAction> startSingleImagePickerActionProvider;

  private final Provider<SaveContactPhotoAction> saveContactPhotoActionProvider;

  public PickImageFileAction_Factory(
      Provider<StartSingleImagePickerAction> startSingleImagePickerActionProvider,
      Provider<SaveContactPhotoAction> saveContactPhotoActionProvider) {
    this.startSingleImagePickerActionProvider = startSingleImagePickerActionProvider;
    this.saveContactPhotoActionProvider = saveContactPhotoActionProvider;
  }

  /**
   * The picker action is passed first and the photo saver second, the order the
   * PickImageFileAction constructor expects. Both providers are asked once per call.
   */
  @Override public PickImageFileAction get() {
    return new PickImageFileAction(startSingleImagePickerActionProvider.get(), saveContactPhotoActionProvider.get());
  }

  public static PickImageFileAction_Factory create(
      Provider<StartSingleImagePickerAction> startSingleImagePickerActionProvider,
      Provider<SaveContactPhotoAction> saveContactPhotoActionProvider) {
    return new PickImageFileAction_Factory(startSingleImagePickerActionProvider, saveContactPhotoActionProvider);
  }

  public static PickImageFileAction newInstance(
      StartSingleImagePickerAction startSingleImagePickerAction,
      SaveContactPhotoAction saveContactPhotoAction) {
    return new PickImageFileAction(startSingleImagePickerAction, saveContactPhotoAction);
  }
}
