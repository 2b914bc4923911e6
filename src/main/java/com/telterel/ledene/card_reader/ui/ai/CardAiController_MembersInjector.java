/*
 * Fills the injectable fields of a CardAiController from Dagger providers after the controller
 * object already exists. create wraps the nine providers in an injector. injectMembers then pulls
 * one value from each provider and writes it into the instance. The three fields handled by
 * BaseController_MembersInjector are set first, then the six fields of CardAiController itself
 * through the static inject methods below. Those static methods assign the fields directly, so the
 * target fields must stay visible from this package.
 */
package com.telterel.ledene.card_reader.ui.ai;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.card_reader.sync.usecases.TranscribeCardAction;
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiStatusAction;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction;
import com.telterel.ledene.database.repo.ContactRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CardAiController_MembersInjector implements MembersInjector<CardAiController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This shares its type with appTrackerProvider, so the two are told apart only by their position
   * in the constructor and in create. Swapping those arguments still compiles but hands each
   * tracker to the other field.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<CardAiViewModel> viewModelProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<SaveFcContactAction> saveFcContactActionProvider;

  private final Provider<TranscribeCardAction> transcribeCardActionProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<UploadCardAiStatusAction> uploadCardAiStatusActionProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public CardAiController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider, Provider<CardAiViewModel> viewModelProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<SaveFcContactAction> saveFcContactActionProvider,
      Provider<TranscribeCardAction> transcribeCardActionProvider,
      Provider<ContactRepo> contactRepoProvider,
      Provider<UploadCardAiStatusAction> uploadCardAiStatusActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.saveFcContactActionProvider = saveFcContactActionProvider;
    this.transcribeCardActionProvider = transcribeCardActionProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.uploadCardAiStatusActionProvider = uploadCardAiStatusActionProvider;
  }

  /**
   * Forwards its nine providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<CardAiController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider, Provider<CardAiViewModel> viewModelProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<SaveFcContactAction> saveFcContactActionProvider,
      Provider<TranscribeCardAction> transcribeCardActionProvider,
      Provider<ContactRepo> contactRepoProvider,
      Provider<UploadCardAiStatusAction> uploadCardAiStatusActionProvider) {
    return new CardAiController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, controllerIntentsProvider, saveFcContactActionProvider, transcribeCardActionProvider, contactRepoProvider, uploadCardAiStatusActionProvider);
  }

  @Override
  public void injectMembers(CardAiController instance) {
    // get() is called on each provider once per injectMembers call, and the fields that
    // BaseController_MembersInjector handles are filled before any of CardAiController's own.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
    injectSaveFcContactAction(instance, saveFcContactActionProvider.get());
    injectTranscribeCardAction(instance, transcribeCardActionProvider.get());
    injectContactRepo(instance, contactRepoProvider.get());
    // This is the last step. A provider that throws here, or earlier, leaves injectMembers with
    // the fields before it already assigned and the rest unset.
    injectUploadCardAiStatusAction(instance, uploadCardAiStatusActionProvider.get());
  }

  /**
   * This is public and static so one field can be set without building a whole injector. The value
   * is assigned with no null check, so a null viewModel is stored as is.
   */
  public static void injectViewModel(CardAiController instance, CardAiViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectControllerIntents(CardAiController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }

  public static void injectSaveFcContactAction(CardAiController instance,
      SaveFcContactAction saveFcContactAction) {
    instance.saveFcContactAction = saveFcContactAction;
  }

  public static void injectTranscribeCardAction(CardAiController instance,
      TranscribeCardAction transcribeCardAction) {
    instance.transcribeCardAction = transcribeCardAction;
  }

  public static void injectContactRepo(CardAiController instance, ContactRepo contactRepo) {
    instance.contactRepo = contactRepo;
  }

  public static void injectUploadCardAiStatusAction(CardAiController instance,
      UploadCardAiStatusAction uploadCardAiStatusAction) {
    instance.uploadCardAiStatusAction = uploadCardAiStatusAction;
  }
}
