/*
 * Wires every injectable field of a CameraSingleController in one pass, eleven in all. These are
 * the three base-controller fields, the six camera-level fields it inherits, and two of its own:
 * the view model and the single image picker action. Providers for all eleven are captured at
 * construction and read again on each injectMembers call. Inherited fields are delegated to the
 * static setters of BaseController_MembersInjector and CameraController_MembersInjector, so each
 * of those field writes lives in one place. The two local fields are assigned directly.
 */
package com.telterel.ledene.card_reader.camera.single;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.card_reader.camera.CameraController_MembersInjector;
import com.telterel.ledene.card_reader.sync.usecases.NewPhotoPathQuery;
import com.telterel.ledene.card_reader.usecases.CropImageAction;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.StartSingleImagePickerAction;
import com.telterel.ledene.common.usecase.images.ResizeImageAction;
import com.telterel.ledene.common.usecase.images.SaveCompressedImageAction;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Not generic, unlike CameraController_MembersInjector. It targets the concrete controller and
 * adds a view model provider, which the camera-level injector has no equivalent for.
 */
public final class CameraSingleController_MembersInjector
    implements MembersInjector<CameraSingleController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * As in the camera-level injector, the two AnalyticsTracker providers are told apart only by
   * argument position.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<CropImageAction> imageCropActionProvider;

  private final Provider<SaveCompressedImageAction> saveImageActionProvider;

  private final Provider<ResizeImageAction> resizeImageActionProvider;

  private final Provider<NewPhotoPathQuery> newPhotoPathQueryProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Read once per injectMembers call. When CameraSingleViewModel_Factory backs it, each injection
   * receives a newly constructed CameraSingleViewModel.
   */
  private final Provider<CameraSingleViewModel> viewModelProvider;

  private final Provider<StartSingleImagePickerAction> startSingleImagePickerActionProvider;

  /**
   * The argument order must match create and the field list. Nothing is validated here, so a null
   * provider surfaces only when injectMembers calls it.
   */
  public CameraSingleController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CropImageAction> imageCropActionProvider,
      Provider<SaveCompressedImageAction> saveImageActionProvider,
      Provider<ResizeImageAction> resizeImageActionProvider,
      Provider<NewPhotoPathQuery> newPhotoPathQueryProvider,
      Provider<StringProvider> stringProvider,
      Provider<CameraSingleViewModel> viewModelProvider,
      Provider<StartSingleImagePickerAction> startSingleImagePickerActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.preferenceProvider = preferenceProvider;
    this.imageCropActionProvider = imageCropActionProvider;
    this.saveImageActionProvider = saveImageActionProvider;
    this.resizeImageActionProvider = resizeImageActionProvider;
    this.newPhotoPathQueryProvider = newPhotoPathQueryProvider;
    this.stringProvider = stringProvider;
    this.viewModelProvider = viewModelProvider;
    this.startSingleImagePickerActionProvider = startSingleImagePickerActionProvider;
  }

  public static MembersInjector<CameraSingleController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CropImageAction> imageCropActionProvider,
      Provider<SaveCompressedImageAction> saveImageActionProvider,
      Provider<ResizeImageAction> resizeImageActionProvider,
      Provider<NewPhotoPathQuery> newPhotoPathQueryProvider,
      Provider<StringProvider> stringProvider,
      Provider<CameraSingleViewModel> viewModelProvider,
      Provider<StartSingleImagePickerAction> startSingleImagePickerActionProvider) {
    return new CameraSingleController_MembersInjector(
        eventBusProvider,
        busboyTrackerProvider,
        appTrackerProvider,
        preferenceProvider,
        imageCropActionProvider,
        saveImageActionProvider,
        resizeImageActionProvider,
        newPhotoPathQueryProvider,
        stringProvider,
        viewModelProvider,
        startSingleImagePickerActionProvider);
  }

  @Override
  public void injectMembers(CameraSingleController instance) {
    // Each provider's get runs once per injection, in this sequence: base fields first, then
    // camera fields, then this controller's own. The setters only assign, so an exception from any
    // provider leaves every later field unset.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    CameraController_MembersInjector.injectPreferenceProvider(
        instance, preferenceProvider.get());
    CameraController_MembersInjector.injectImageCropAction(
        instance, imageCropActionProvider.get());
    CameraController_MembersInjector.injectSaveImageAction(
        instance, saveImageActionProvider.get());
    CameraController_MembersInjector.injectResizeImageAction(
        instance, resizeImageActionProvider.get());
    CameraController_MembersInjector.injectNewPhotoPathQuery(
        instance, newPhotoPathQueryProvider.get());
    CameraController_MembersInjector.injectStringProvider(instance, stringProvider.get());
    // The two fields declared for CameraSingleController are assigned directly instead of through
    // setters.
    instance.viewModel = viewModelProvider.get();
    instance.startSingleImagePickerAction = startSingleImagePickerActionProvider.get();
  }

  /**
   * Static setters for the two local fields, for any caller that already holds the values rather
   * than providers.
   */
  public static void injectViewModel(CameraSingleController instance,
      CameraSingleViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectStartSingleImagePickerAction(CameraSingleController instance,
      StartSingleImagePickerAction startSingleImagePickerAction) {
    instance.startSingleImagePickerAction = startSingleImagePickerAction;
  }
}
