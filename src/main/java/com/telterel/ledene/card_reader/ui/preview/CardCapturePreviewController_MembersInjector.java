/*
 * Fills the dependency fields of an already built CardCapturePreviewController from seven
 * providers. create stores the providers, and injectMembers then asks each one for a value on
 * every call and writes it into the controller. The event bus and the two analytics trackers go
 * through BaseController_MembersInjector, and the view model and three use cases go through this
 * class's own static setters. Those setters write the fields directly, so the fields must stay
 * reachable from this package. Each setter can also be called on its own to set a single field.
 */
package com.telterel.ledene.card_reader.ui.preview;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.card_reader.usecases.RotateImageAction;
import com.telterel.ledene.card_reader.usecases.StartSingleCaptureAction;
import com.telterel.ledene.card_reader.usecases.VerifyExportCardsEnabledQuery;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CardCapturePreviewController_MembersInjector implements MembersInjector<CardCapturePreviewController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Both trackers have the type AnalyticsTracker, so only argument position tells them apart.
   * Swapping busboyTrackerProvider and appTrackerProvider at a call site still compiles, but it
   * puts each tracker into the other's field.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<PreviewViewModel> viewModelProvider;

  private final Provider<StartSingleCaptureAction> startSingleCaptureActionProvider;

  private final Provider<RotateImageAction> rotateImageActionProvider;

  private final Provider<VerifyExportCardsEnabledQuery> verifyExportCardsEnabledQueryProvider;

  public CardCapturePreviewController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider, Provider<PreviewViewModel> viewModelProvider,
      Provider<StartSingleCaptureAction> startSingleCaptureActionProvider,
      Provider<RotateImageAction> rotateImageActionProvider,
      Provider<VerifyExportCardsEnabledQuery> verifyExportCardsEnabledQueryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.startSingleCaptureActionProvider = startSingleCaptureActionProvider;
    this.rotateImageActionProvider = rotateImageActionProvider;
    this.verifyExportCardsEnabledQueryProvider = verifyExportCardsEnabledQueryProvider;
  }

  public static MembersInjector<CardCapturePreviewController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider, Provider<PreviewViewModel> viewModelProvider,
      Provider<StartSingleCaptureAction> startSingleCaptureActionProvider,
      Provider<RotateImageAction> rotateImageActionProvider,
      Provider<VerifyExportCardsEnabledQuery> verifyExportCardsEnabledQueryProvider) {
    return new CardCapturePreviewController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, startSingleCaptureActionProvider, rotateImageActionProvider, verifyExportCardsEnabledQueryProvider);
  }

  /**
   * Every call asks every provider again, so whether the controller gets shared or fresh objects
   * depends on how each provider is scoped. If a provider throws, the fields set before it stay
   * set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(CardCapturePreviewController instance) {
    // The inherited fields are set first, through the base class's injector, before the
    // controller's own fields.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectStartSingleCaptureAction(instance, startSingleCaptureActionProvider.get());
    injectRotateImageAction(instance, rotateImageActionProvider.get());
    injectVerifyExportCardsEnabledQuery(instance, verifyExportCardsEnabledQueryProvider.get());
  }

  /**
   * This setter is public and static so that one field can be set without building the whole
   * injector. It replaces the controller's field with no null check.
   */
  public static void injectViewModel(CardCapturePreviewController instance,
      PreviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectStartSingleCaptureAction(CardCapturePreviewController instance,
      StartSingleCaptureAction startSingleCaptureAction) {
    instance.startSingleCaptureAction = startSingleCaptureAction;
  }

  public static void injectRotateImageAction(CardCapturePreviewController instance,
      RotateImageAction rotateImageAction) {
    instance.rotateImageAction = rotateImageAction;
  }

  public static void injectVerifyExportCardsEnabledQuery(
      CardCapturePreviewController instance,
      VerifyExportCardsEnabledQuery verifyExportCardsEnabledQuery) {
    instance.verifyExportCardsEnabledQuery = verifyExportCardsEnabledQuery;
  }
}
