/*
 * Fills the fields of a FlockActionDialogController after the object exists, using thirteen
 * providers that are stored when the injector is built. The constructor or create captures the
 * providers without calling them. Each injectMembers call then asks every provider for one value
 * and passes it to a static setter. Three of these setters belong to
 * BaseController_MembersInjector, eight to ContactActionDialogController_MembersInjector, and two
 * are this class's own injectViewModel and injectUpdateNewContactCountAction. The two own setters
 * are public and static, so other code can set a single field without any providers.
 */
package com.telterel.ledene.contact_list.action_dialog.flock;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.usecase.UpdateNewContactCountAction;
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

public final class FlockActionDialogController_MembersInjector implements MembersInjector<FlockActionDialogController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Both tracker providers have the type Provider<AnalyticsTracker>, so only their position tells
   * them apart. In the constructor and in create, the busboy tracker comes second and the app
   * tracker third. If a caller swaps these arguments, the code still compiles, but each tracker
   * ends up in the other's field.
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

  private final Provider<FlockActionDialogViewModel> viewModelProvider;

  private final Provider<UpdateNewContactCountAction> updateNewContactCountActionProvider;

  /**
   * Only stores the providers, so nothing is built until injectMembers runs. Callers must pass
   * arguments in exactly this order, because several parameters would also accept a value meant
   * for a neighbour of the same type.
   */
  public FlockActionDialogController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<CallPhoneAction> callPhoneActionProvider, Provider<ContactSharer> sharerProvider,
      Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider,
      Provider<GetContactActionsQuery> getContactActionsQueryProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<GetEmailIntentQuery> getEmailIntentQueryProvider,
      Provider<GetSmsIntentQuery> getSmsIntentQueryProvider,
      Provider<FlockActionDialogViewModel> viewModelProvider,
      Provider<UpdateNewContactCountAction> updateNewContactCountActionProvider) {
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
    this.updateNewContactCountActionProvider = updateNewContactCountActionProvider;
  }

  /**
   * Static entry point taking the same thirteen providers in the same order. It returns the new
   * injector typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<FlockActionDialogController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider, Provider<ImageFetcher> imageFetcherProvider,
      Provider<CallPhoneAction> callPhoneActionProvider, Provider<ContactSharer> sharerProvider,
      Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider,
      Provider<GetContactActionsQuery> getContactActionsQueryProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<GetEmailIntentQuery> getEmailIntentQueryProvider,
      Provider<GetSmsIntentQuery> getSmsIntentQueryProvider,
      Provider<FlockActionDialogViewModel> viewModelProvider,
      Provider<UpdateNewContactCountAction> updateNewContactCountActionProvider) {
    return new FlockActionDialogController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, imageFetcherProvider, callPhoneActionProvider, sharerProvider, getContactActivityIntentQueryProvider, getContactActionsQueryProvider, controllerIntentsProvider, getEmailIntentQueryProvider, getSmsIntentQueryProvider, viewModelProvider, updateNewContactCountActionProvider);
  }

  @Override
  public void injectMembers(FlockActionDialogController instance) {
    // Each provider is called right before its own assignment, in this order. If a get call
    // throws, the fields set before it keep their new values and the later fields are left as they
    // were. Whether get returns a fresh object or a shared one is up to each provider.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // These setters come from the contact-action-dialog injector and run after the three
    // base-controller setters above.
    ContactActionDialogController_MembersInjector.injectImageFetcher(instance, imageFetcherProvider.get());
    ContactActionDialogController_MembersInjector.injectCallPhoneAction(instance, callPhoneActionProvider.get());
    ContactActionDialogController_MembersInjector.injectSharer(instance, sharerProvider.get());
    ContactActionDialogController_MembersInjector.injectGetContactActivityIntentQuery(instance, getContactActivityIntentQueryProvider.get());
    ContactActionDialogController_MembersInjector.injectGetContactActionsQuery(instance, getContactActionsQueryProvider.get());
    ContactActionDialogController_MembersInjector.injectControllerIntents(instance, controllerIntentsProvider.get());
    ContactActionDialogController_MembersInjector.injectGetEmailIntentQuery(instance, getEmailIntentQueryProvider.get());
    ContactActionDialogController_MembersInjector.injectGetSmsIntentQuery(instance, getSmsIntentQueryProvider.get());
    // The two fields declared for the flock dialog itself are filled last, through the static
    // setters below.
    injectViewModel(instance, viewModelProvider.get());
    injectUpdateNewContactCountAction(instance, updateNewContactCountActionProvider.get());
  }

  /**
   * Assigns the field directly, so the controller's field cannot be private. There is no null
   * check, so passing null simply stores null.
   */
  public static void injectViewModel(FlockActionDialogController instance,
      FlockActionDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct assignment as injectViewModel: the field must not be private, and a null argument
   * is stored unchanged.
   */
  public static void injectUpdateNewContactCountAction(FlockActionDialogController instance,
      UpdateNewContactCountAction updateNewContactCountAction) {
    instance.updateNewContactCountAction = updateNewContactCountAction;
  }
}
