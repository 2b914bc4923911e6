/*
 * Fills the injected fields of a ClusterActionDialogController. injectMembers walks the class
 * hierarchy from the top. First it sets the three base controller fields through
 * BaseController_MembersInjector. Next it sets the eight ContactActionDialogController fields
 * through that class's public static inject methods. Last comes the viewModel field that only this
 * controller declares. Like the parent injector, it keeps Providers and queries each one once per
 * injectMembers call.
 */
package com.telterel.ledene.contact_list.action_dialog.cluster;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.intents.CallPhoneAction;
import com.telterel.ledene.common.usecase.intents.GetContactActivityIntentQuery;
import com.telterel.ledene.common.usecase.intents.GetEmailIntentQuery;
import com.telterel.ledene.common.usecase.intents.GetSmsIntentQuery;
import com.telterel.ledene.contact_list.action_dialog.ContactActionDialogController_MembersInjector;
import com.telterel.ledene.contact_list.usecases.GetContactActionsQuery;
import com.telterel.ledene.ui.contact_view.ContactSharer;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Passing a ClusterActionDialogController to the parent's generic inject methods compiles because
 * it is a subtype of ContactActionDialogController, with the type arguments inferred at each call.
 */
public final class ClusterActionDialogController_MembersInjector implements MembersInjector<ClusterActionDialogController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * As in the parent injector, the two AnalyticsTracker providers are told apart only by their
   * position in the constructor and create arguments.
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

  /**
   * The only provider without a counterpart in the parent injector; it supplies the view model
   * specific to this controller.
   */
  private final Provider<ClusterActionDialogViewModel> viewModelProvider;

  public ClusterActionDialogController_MembersInjector(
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
      Provider<GetSmsIntentQuery> getSmsIntentQueryProvider,
      Provider<ClusterActionDialogViewModel> viewModelProvider) {
    // Only stores the twelve handles; none is called until injectMembers runs.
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
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface; the twelve providers are passed
   * through unchanged, in constructor order.
   */
  public static MembersInjector<ClusterActionDialogController> create(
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
      Provider<GetSmsIntentQuery> getSmsIntentQueryProvider,
      Provider<ClusterActionDialogViewModel> viewModelProvider) {
    return new ClusterActionDialogController_MembersInjector(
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
        getSmsIntentQueryProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(ClusterActionDialogController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // Reuses the parent injector's static methods, so the writes for the shared parent fields stay
    // in one place. A field added to the parent and its injector also needs a call here, or this
    // injector leaves it unset on the cluster controller.
    ContactActionDialogController_MembersInjector.injectImageFetcher(instance, imageFetcherProvider.get());
    ContactActionDialogController_MembersInjector.injectCallPhoneAction(instance, callPhoneActionProvider.get());
    ContactActionDialogController_MembersInjector.injectSharer(instance, sharerProvider.get());
    ContactActionDialogController_MembersInjector.injectGetContactActivityIntentQuery(instance, getContactActivityIntentQueryProvider.get());
    ContactActionDialogController_MembersInjector.injectGetContactActionsQuery(instance, getContactActionsQueryProvider.get());
    ContactActionDialogController_MembersInjector.injectControllerIntents(instance, controllerIntentsProvider.get());
    ContactActionDialogController_MembersInjector.injectGetEmailIntentQuery(instance, getEmailIntentQueryProvider.get());
    ContactActionDialogController_MembersInjector.injectGetSmsIntentQuery(instance, getSmsIntentQueryProvider.get());
    // The view model comes from its own provider on every injection, so each injected controller
    // gets whatever that provider returns at that moment. For example, it gets a new
    // ClusterActionDialogViewModel per call if the provider builds one each time.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so ClusterActionDialogController.viewModel must be visible in this
   * package. Being public and static, it can also set the view model without running a full
   * injection.
   */
  public static void injectViewModel(ClusterActionDialogController instance,
      ClusterActionDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
