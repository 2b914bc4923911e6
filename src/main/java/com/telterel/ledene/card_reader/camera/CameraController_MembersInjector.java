/*
 * Fills the dependency fields of a CameraController after the object already exists, following
 * Dagger's MembersInjector contract. The constructor, or the static create method, captures one
 * Provider per dependency. Each injectMembers call then pulls a value from every provider and
 * writes it into the instance. Base-controller fields are written first through
 * BaseController_MembersInjector, then the camera fields are assigned directly. The static
 * per-field setters let subclass injectors write the same camera fields without repeating this
 * wiring.
 */
package com.telterel.ledene.card_reader.camera;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.card_reader.sync.usecases.NewPhotoPathQuery;
import com.telterel.ledene.card_reader.usecases.CropImageAction;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.images.ResizeImageAction;
import com.telterel.ledene.common.usecase.images.SaveCompressedImageAction;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The type parameter only carries the controller's view-model type through. Nothing here injects a
 * CameraViewModel, so an injector for a concrete subclass has to supply it.
 */
public final class CameraController_MembersInjector<T extends CameraViewModel>
    implements MembersInjector<CameraController<T>> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Two providers share the AnalyticsTracker type, so the compiler cannot tell them apart. They
   * are matched only by their position in the constructor and create arguments, and swapping them
   * would silently swap the trackers.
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
   * Stores the providers without calling them or checking for null, so a null provider fails with
   * a NullPointerException only when injectMembers runs.
   */
  public CameraController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CropImageAction> imageCropActionProvider,
      Provider<SaveCompressedImageAction> saveImageActionProvider,
      Provider<ResizeImageAction> resizeImageActionProvider,
      Provider<NewPhotoPathQuery> newPhotoPathQueryProvider,
      Provider<StringProvider> stringProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.preferenceProvider = preferenceProvider;
    this.imageCropActionProvider = imageCropActionProvider;
    this.saveImageActionProvider = saveImageActionProvider;
    this.resizeImageActionProvider = resizeImageActionProvider;
    this.newPhotoPathQueryProvider = newPhotoPathQueryProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Takes the same parameters, in the same order, as the constructor. T is inferred at the call
   * site, so this one class serves every CameraController parameterization.
   */
  public static <T extends CameraViewModel> MembersInjector<CameraController<T>> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CropImageAction> imageCropActionProvider,
      Provider<SaveCompressedImageAction> saveImageActionProvider,
      Provider<ResizeImageAction> resizeImageActionProvider,
      Provider<NewPhotoPathQuery> newPhotoPathQueryProvider,
      Provider<StringProvider> stringProvider) {
    return new CameraController_MembersInjector<T>(
        eventBusProvider,
        busboyTrackerProvider,
        appTrackerProvider,
        preferenceProvider,
        imageCropActionProvider,
        saveImageActionProvider,
        resizeImageActionProvider,
        newPhotoPathQueryProvider,
        stringProvider);
  }

  @Override
  public void injectMembers(CameraController<T> instance) {
    // Each call asks every provider for a value again, so whether repeated injections share
    // objects depends on how each provider is scoped. All writes are plain assignments, so
    // injecting the same instance twice just overwrites its fields. If a provider throws, the
    // fields after it stay unset.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    instance.preferenceProvider = preferenceProvider.get();
    instance.imageCropAction = imageCropActionProvider.get();
    instance.saveImageAction = saveImageActionProvider.get();
    instance.resizeImageAction = resizeImageActionProvider.get();
    instance.newPhotoPathQuery = newPhotoPathQueryProvider.get();
    instance.stringProvider = stringProvider.get();
  }

  /**
   * Each static setter writes one field with whatever value is passed, null included.
   * CameraSingleController_MembersInjector calls these for the camera fields its controller
   * inherits.
   */
  public static <T extends CameraViewModel> void injectPreferenceProvider(
      CameraController<T> instance, PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static <T extends CameraViewModel> void injectImageCropAction(
      CameraController<T> instance, CropImageAction imageCropAction) {
    instance.imageCropAction = imageCropAction;
  }

  public static <T extends CameraViewModel> void injectSaveImageAction(
      CameraController<T> instance, SaveCompressedImageAction saveImageAction) {
    instance.saveImageAction = saveImageAction;
  }

  public static <T extends CameraViewModel> void injectResizeImageAction(
      CameraController<T> instance, ResizeImageAction resizeImageAction) {
    instance.resizeImageAction = resizeImageAction;
  }

  public static <T extends CameraViewModel> void injectNewPhotoPathQuery(
      CameraController<T> instance, NewPhotoPathQuery newPhotoPathQuery) {
    instance.newPhotoPathQuery = newPhotoPathQuery;
  }

  public static <T extends CameraViewModel> void injectStringProvider(
      CameraController<T> instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
