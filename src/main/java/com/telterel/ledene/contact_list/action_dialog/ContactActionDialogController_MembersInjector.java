/*
 * Fills the injected fields of a ContactActionDialogController after the object already exists,
 * rather than through its constructor. injectMembers first sets the three fields inherited from
 * the base controller through BaseController_MembersInjector. It then sets the eight fields
 * declared on this controller via the static inject methods below. Those static methods are
 * public, so the cluster dialog injector and other subclass injectors can reuse them instead of
 * repeating the field writes. Providers are held rather than values and are queried on each
 * injectMembers call.
 */
package com.telterel.ledene.contact_list.action_dialog;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.intents.CallPhoneAction;
import com.telterel.ledene.common.usecase.intents.GetContactActivityIntentQuery;
import com.telterel.ledene.common.usecase.intents.GetEmailIntentQuery;
import com.telterel.ledene.common.usecase.intents.GetSmsIntentQuery;
import com.telterel.ledene.contact_list.usecases.GetContactActionsQuery;
import com.telterel.ledene.ui.contact_view.ContactSharer;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The type parameters only mirror those of ContactActionDialogController, so one injector class
 * serves every view model and Ref pairing; nothing here depends on what T or U are.
 */
public final class ContactActionDialogController_MembersInjector<T extends ContactActionDialogViewModel<U>, U extends Ref> implements MembersInjector<ContactActionDialogController<T, U>> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Both tracker providers have the type AnalyticsTracker, so only their position tells them
   * apart. Passing them to the constructor or create in the wrong order still compiles and
   * silently swaps which tracker the controller gets.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<CallPhoneAction> callPhoneActionProvider;

  private final Provider<ContactSharer> sharerProvider;

  private final Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider;

  private final Provider<GetContactActionsQuery> getContactActionsQueryProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<GetEmailIntentQuery> getEmailIntentQueryProvider;

  private final Provider<GetSmsIntentQuery> getSmsIntentQueryProvider;

  public ContactActionDialogController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<CallPhoneAction> callPhoneActionProvider,
      Provider<ContactSharer> sharerProvider,
      Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider,
      Provider<GetContactActionsQuery> getContactActionsQueryProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<GetEmailIntentQuery> getEmailIntentQueryProvider,
      Provider<GetSmsIntentQuery> getSmsIntentQueryProvider) {
    // Storing the providers does not call them; values are fetched only inside injectMembers.
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.callPhoneActionProvider = callPhoneActionProvider;
    this.sharerProvider = sharerProvider;
    this.getContactActivityIntentQueryProvider = getContactActivityIntentQueryProvider;
    this.getContactActionsQueryProvider = getContactActionsQueryProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.getEmailIntentQueryProvider = getEmailIntentQueryProvider;
    this.getSmsIntentQueryProvider = getSmsIntentQueryProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface; it must
   * receive the eleven providers in the same order as the constructor.
   */
  public static <T extends ContactActionDialogViewModel<U>, U extends Ref> MembersInjector<ContactActionDialogController<T, U>> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<CallPhoneAction> callPhoneActionProvider,
      Provider<ContactSharer> sharerProvider,
      Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider,
      Provider<GetContactActionsQuery> getContactActionsQueryProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<GetEmailIntentQuery> getEmailIntentQueryProvider,
      Provider<GetSmsIntentQuery> getSmsIntentQueryProvider) {
    return new ContactActionDialogController_MembersInjector<T, U>(
        eventBusProvider,
        busboyTrackerProvider,
        appTrackerProvider,
        imageFetcherProvider,
        callPhoneActionProvider,
        sharerProvider,
        getContactActivityIntentQueryProvider,
        getContactActionsQueryProvider,
        controllerIntentsProvider,
        getEmailIntentQueryProvider,
        getSmsIntentQueryProvider);
  }

  @Override
  public void injectMembers(ContactActionDialogController<T, U> instance) {
    // Each get() here fetches a value at injection time. Injecting two controllers may therefore
    // give them distinct or shared objects, depending on what each provider returns.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // The remaining eight assignments write fields declared on ContactActionDialogController; a
    // field added there without a matching call here is not set by this injector.
    injectImageFetcher(instance, imageFetcherProvider.get());
    injectCallPhoneAction(instance, callPhoneActionProvider.get());
    injectSharer(instance, sharerProvider.get());
    injectGetContactActivityIntentQuery(instance, getContactActivityIntentQueryProvider.get());
    injectGetContactActionsQuery(instance, getContactActionsQueryProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
    injectGetEmailIntentQuery(instance, getEmailIntentQueryProvider.get());
    // No null check is made on any provider result, so whatever each provider returns, null
    // included, is written to its field as is.
    injectGetSmsIntentQuery(instance, getSmsIntentQueryProvider.get());
  }

  /**
   * Each static inject method writes straight to the field, so that field must be visible from
   * this package. The methods are generic so they accept any parameterisation of the controller,
   * including subclasses.
   */
  public static <T extends ContactActionDialogViewModel<U>, U extends Ref> void injectImageFetcher(ContactActionDialogController<T, U> instance, ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }

  public static <T extends ContactActionDialogViewModel<U>, U extends Ref> void injectCallPhoneAction(ContactActionDialogController<T, U> instance, CallPhoneAction callPhoneAction) {
    instance.callPhoneAction = callPhoneAction;
  }

  public static <T extends ContactActionDialogViewModel<U>, U extends Ref> void injectSharer(ContactActionDialogController<T, U> instance, ContactSharer sharer) {
    instance.sharer = sharer;
  }

  public static <T extends ContactActionDialogViewModel<U>, U extends Ref> void injectGetContactActivityIntentQuery(ContactActionDialogController<T, U> instance, GetContactActivityIntentQuery getContactActivityIntentQuery) {
    instance.getContactActivityIntentQuery = getContactActivityIntentQuery;
  }

  public static <T extends ContactActionDialogViewModel<U>, U extends Ref> void injectGetContactActionsQuery(ContactActionDialogController<T, U> instance, GetContactActionsQuery getContactActionsQuery) {
    instance.getContactActionsQuery = getContactActionsQuery;
  }

  public static <T extends ContactActionDialogViewModel<U>, U extends Ref> void injectControllerIntents(ContactActionDialogController<T, U> instance, ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }

  public static <T extends ContactActionDialogViewModel<U>, U extends Ref> void injectGetEmailIntentQuery(ContactActionDialogController<T, U> instance, GetEmailIntentQuery getEmailIntentQuery) {
    instance.getEmailIntentQuery = getEmailIntentQuery;
  }

  public static <T extends ContactActionDialogViewModel<U>, U extends Ref> void injectGetSmsIntentQuery(ContactActionDialogController<T, U> instance, GetSmsIntentQuery getSmsIntentQuery) {
    instance.getSmsIntentQuery = getSmsIntentQuery;
  }
}
