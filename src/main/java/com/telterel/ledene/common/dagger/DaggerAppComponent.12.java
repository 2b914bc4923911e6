package com.telterel.ledene.common.dagger;
import com.telterel.ledene.account.ui.AccountEditController;
import com.telterel.ledene.account.ui.AccountEditController_MembersInjector;
import com.telterel.ledene.account.ui.AccountReadController;
import com.telterel.ledene.account.ui.AccountReadController_MembersInjector;
import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.logging.CrashlyticsManager;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.ui.NoConnectionEmptyStateController;
import com.telterel.ledene.common.ui.NoConnectionEmptyStateController_MembersInjector;
import com.telterel.ledene.common.usecase.intents.GetEmailIntentQuery;
import com.telterel.ledene.common.usecase.lists.GetIconForListTypeQuery;
import com.telterel.ledene.contact_edit.ui.ContactEditController;
import com.telterel.ledene.contact_edit.ui.ContactEditController_MembersInjector;
import com.telterel.ledene.contact_list.empty_states.TeamsEndedEmptyStateController;
import com.telterel.ledene.contact_list.empty_states.TeamsEndedEmptyStateController_MembersInjector;
import com.telterel.ledene.contact_list.ui.BulkListController;
import com.telterel.ledene.contact_list.ui.BulkListController_MembersInjector;
import com.telterel.ledene.contact_list.ui.TeamBulkListController;
import com.telterel.ledene.contact_list.ui.TeamBulkListController_MembersInjector;
import com.telterel.ledene.contact_view.company.CompanyErrorStateController;
import com.telterel.ledene.contact_view.company.CompanyInfoController;
import com.telterel.ledene.contact_view.company.CompanyInfoController_MembersInjector;
import com.telterel.ledene.contact_view.company.CompanyRootController;
import com.telterel.ledene.contact_view.company.CompanyRootController_MembersInjector;
import com.telterel.ledene.contact_view.failed_card.FailedCardController;
import com.telterel.ledene.contact_view.failed_card.FailedCardController_MembersInjector;
import com.telterel.ledene.multi_rw.MultiRwController;
import com.telterel.ledene.multi_rw.MultiRwController_MembersInjector;
import com.telterel.ledene.settings.ui.dabs.DeviceAddressBooksController;
import com.telterel.ledene.settings.ui.dabs.DeviceAddressBooksController_MembersInjector;
import com.telterel.ledene.settings.ui.referral.ReferralController;
import com.telterel.ledene.settings.ui.referral.ReferralController_MembersInjector;
import com.telterel.ledene.settings.ui.syncsource.SyncSourceSettingsController;
import com.telterel.ledene.settings.ui.syncsource.SyncSourceSettingsController_MembersInjector;
import com.telterel.ledene.settings.ui.syncsources.SyncSourcesController;
import com.telterel.ledene.settings.ui.syncsources.SyncSourcesController_MembersInjector;
import com.telterel.ledene.store.manage.ManageSubscriptionController;
import com.telterel.ledene.store.manage.ManageSubscriptionController_MembersInjector;
import com.telterel.ledene.store.ui.ProductPagerAdapter;
import com.telterel.ledene.store.ui.StoreController;
import com.telterel.ledene.store.ui.StoreController_MembersInjector;
import com.telterel.ledene.store.ui.StoreViewModel;
import com.telterel.ledene.store.ui.StoreViewModel_MembersInjector;
import com.telterel.ledene.support.ui.SupportTicketController;
import com.telterel.ledene.support.ui.SupportTicketController_MembersInjector;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.telterel.ledene.updates.ui.BaseContactUpdateController_MembersInjector;
import com.telterel.ledene.updates.ui.ContactUpdateController;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills in the fields of controllers and view models that the app creates itself. Each inject
 * method takes an existing instance, sets its fields and returns that same object. The caller
 * never gets a new controller back.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field must be assigned before any inject method runs. Calling get() on an unset
   * field throws a NullPointerException partway through injection. The instance is then left with
   * some fields set and others not.
   */
  private Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private Provider<EventBus> provideEventBus$app_prodReleaseProvider;

  private Provider<SyncSourcesSettings> syncSourcesSettingsProvider;

  private Provider<StringProvider> provideStringProvider$app_prodReleaseProvider;

  /**
   * This and the next provider share the type AnalyticsTracker. Only the field chosen at each call
   * site tells them apart. The compiler cannot catch a swap of the two.
   */
  private Provider<AnalyticsTracker> provideAmplitudeAnalytics$app_prodReleaseProvider;

  /**
   * Feeds injectBusboyTracker only. The provider above feeds injectAppTracker only. Every inject
   * method below keeps that pairing.
   */
  private Provider<AnalyticsTracker> provideBusboyAnalytics$app_prodReleaseProvider;

  /**
   * Every controller method follows the same order: the three BaseController fields first, then
   * the subclass fields. javax.inject requires supertype members to be injected before subtype
   * members. Keep that order when adding fields.
   */
  private NoConnectionEmptyStateController injectNoConnectionEmptyStateController(
      NoConnectionEmptyStateController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    // The helper comes from networkHelper() on every injection, not from a stored provider field.
    NoConnectionEmptyStateController_MembersInjector.injectNetworkHelper(
        instance, networkHelper());
    return instance;
  }

  private TeamsEndedEmptyStateController injectTeamsEndedEmptyStateController(
      TeamsEndedEmptyStateController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TeamsEndedEmptyStateController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    // A new GetEmailIntentQuery is built for each controller, so no state is shared between
    // injected instances.
    TeamsEndedEmptyStateController_MembersInjector.injectGetEmailIntentQuery(
        instance, new GetEmailIntentQuery());
    TeamsEndedEmptyStateController_MembersInjector.injectViewModel(
        instance, teamsEndedEmptyStateViewModel());
    return instance;
  }

  private SupportTicketController injectSupportTicketController(
      SupportTicketController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    SupportTicketController_MembersInjector.injectViewModel(instance, supportTicketViewModel());
    SupportTicketController_MembersInjector.injectSendFeedbackEmail(
        instance, sendFeedbackEmailAction());
    SupportTicketController_MembersInjector.injectCrashlyticsManager(
        instance, crashlyticsManagerProvider.get());
    return instance;
  }

  private BulkListController injectBulkListController(BulkListController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BulkListController_MembersInjector.injectViewModel(instance, bulkListViewModel());
    return instance;
  }

  private TeamBulkListController injectTeamBulkListController(
      TeamBulkListController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TeamBulkListController_MembersInjector.injectViewModel(instance, teamBulkListViewModel());
    TeamBulkListController_MembersInjector.injectScheduleSyncAction(
        instance, scheduleSyncAction());
    return instance;
  }

  /**
   * A view model has no BaseController fields, so it gets no event bus or trackers. Only the sync
   * action is set here.
   */
  private StoreViewModel injectStoreViewModel(StoreViewModel instance) {
    // scheduleSyncAction() is called again for each instance. This view model and
    // TeamBulkListController each receive the result of their own call.
    StoreViewModel_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    return instance;
  }

  private StoreController injectStoreController(StoreController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    // The view model comes from storeViewModel(). That method is separate from
    // injectStoreViewModel above.
    StoreController_MembersInjector.injectViewModel(instance, storeViewModel());
    // Each StoreController gets its own new ProductPagerAdapter. Two controllers never share one
    // adapter.
    StoreController_MembersInjector.injectPageAdapter(instance, new ProductPagerAdapter());
    return instance;
  }

  private ManageSubscriptionController injectManageSubscriptionController(
      ManageSubscriptionController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ManageSubscriptionController_MembersInjector.injectViewModel(
        instance, manageSubscriptionViewModel());
    ManageSubscriptionController_MembersInjector.injectSubscriptionManageAction(
        instance, openSubscriptionManagerAction());
    return instance;
  }

  private SyncSourcesController injectSyncSourcesController(SyncSourcesController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    SyncSourcesController_MembersInjector.injectViewModel(instance, syncSourcesViewModel());
    // The setter is named AbSettings, but the value is the SyncSourcesSettings provider's result.
    SyncSourcesController_MembersInjector.injectAbSettings(
        instance, syncSourcesSettingsProvider.get());
    SyncSourcesController_MembersInjector.injectAddSourceHelper(
        instance, addSourceHelper());
    // ControllerIntents and GetIconForListTypeQuery are built with no arguments, one new instance
    // per injection.
    SyncSourcesController_MembersInjector.injectControllerIntents(
        instance, new ControllerIntents());
    SyncSourcesController_MembersInjector.injectGetIconForListTypeQuery(
        instance, new GetIconForListTypeQuery());
    return instance;
  }

  private SyncSourceSettingsController injectSyncSourceSettingsController(
      SyncSourceSettingsController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    SyncSourceSettingsController_MembersInjector.injectViewModel(
        instance, syncSourceSettingsViewModel());
    SyncSourceSettingsController_MembersInjector.injectGetSyncedRwBooksQuery(
        instance, getSyncedRwBooksQuery());
    return instance;
  }

  private DeviceAddressBooksController injectDeviceAddressBooksController(
      DeviceAddressBooksController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    DeviceAddressBooksController_MembersInjector.injectViewModel(
        instance, deviceAddressBooksViewModel());
    // addSourceHelper() is also used by SyncSourcesController. Each controller gets the result of
    // its own call.
    DeviceAddressBooksController_MembersInjector.injectAddSourceHelper(
        instance, addSourceHelper());
    return instance;
  }

  private MultiRwController injectMultiRwController(MultiRwController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    MultiRwController_MembersInjector.injectViewModel(instance, multiRwViewModel());
    // The string provider comes from the same provider field used by ContactUpdateController and
    // ReferralController.
    MultiRwController_MembersInjector.injectStringProvider(
        instance, provideStringProvider$app_prodReleaseProvider.get());
    return instance;
  }

  private AccountReadController injectAccountReadController(AccountReadController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    // AccountReadController and AccountEditController both take accountViewModel(). Each injection
    // calls it once. Whether the two controllers end up with one object depends on that method.
    AccountReadController_MembersInjector.injectViewModel(instance, accountViewModel());
    AccountReadController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    // A new ControllerIntents per controller, as in the other account and update controllers.
    AccountReadController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  private AccountEditController injectAccountEditController(AccountEditController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    AccountEditController_MembersInjector.injectViewModel(instance, accountViewModel());
    AccountEditController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    AccountEditController_MembersInjector.injectControllerIntents(
        instance, new ControllerIntents());
    return instance;
  }

  private CompanyRootController injectCompanyRootController(CompanyRootController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    CompanyRootController_MembersInjector.injectViewModel(instance, companyRootViewModel());
    CompanyRootController_MembersInjector.injectContactLikeFormatter(
        instance, contactLikeFormatter());
    return instance;
  }

  /**
   * This controller gets only the BaseController fields: event bus and both trackers. It has no
   * view model or other members set here.
   */
  private CompanyErrorStateController injectCompanyErrorStateController(
      CompanyErrorStateController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    return instance;
  }

  private CompanyInfoController injectCompanyInfoController(CompanyInfoController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    // The limited and full section queries are two separate values. The limited one goes to
    // injectCompanyLimitSectionsQuery, the full one to injectCompanySectionsQuery.
    CompanyInfoController_MembersInjector.injectCompanyLimitSectionsQuery(
        instance, getCompanyLimitedSectionsQuery());
    CompanyInfoController_MembersInjector.injectCompanySectionsQuery(
        instance, getCompanySectionsQuery());
    CompanyInfoController_MembersInjector.injectSectionActionComponent(
        instance, sectionActionComponent());
    return instance;
  }

  private ContactEditController injectContactEditController(ContactEditController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    // ContactEditController takes six members of its own, more than any other controller here. All
    // are set after the base fields.
    ContactEditController_MembersInjector.injectViewModel(instance, contactEditViewModel());
    // contactLikeFormatter() is also passed to the company root and contact update controllers.
    // Each injection makes its own call.
    ContactEditController_MembersInjector.injectFormatter(instance, contactLikeFormatter());
    ContactEditController_MembersInjector.injectGetEditContactSectionsQuery(
        instance, getEditContactSectionsQuery());
    ContactEditController_MembersInjector.injectPickImageFileAction(
        instance, pickImageFileAction());
    // The new-contact count action and the contact-edits count action are two distinct values.
    // Keep each bound to its own setter.
    ContactEditController_MembersInjector.injectUpdateNewContactCountAction(
        instance, updateNewContactCountAction());
    ContactEditController_MembersInjector.injectUpdateContactEditsCountAction(
        instance, updateContactEditsCountAction());
    return instance;
  }

  private ContactUpdateController injectContactUpdateController(
      ContactUpdateController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    // The fields set from here on are declared on BaseContactUpdateController. They are therefore
    // set through that class's injector, not one named for ContactUpdateController.
    BaseContactUpdateController_MembersInjector.injectViewModel(
        instance, contactUpdateViewModel());
    BaseContactUpdateController_MembersInjector.injectContactFormatter(
        instance, contactLikeFormatter());
    BaseContactUpdateController_MembersInjector.injectGetUpdatesSectionsQuery(
        instance, getUpdatesSectionsQuery());
    BaseContactUpdateController_MembersInjector.injectImageFetcher(
        instance, imageFetcher());
    // The string provider is read from the shared provider field, not built inline like
    // ControllerIntents below.
    BaseContactUpdateController_MembersInjector.injectStringProvider(
        instance, provideStringProvider$app_prodReleaseProvider.get());
    BaseContactUpdateController_MembersInjector.injectControllerIntents(
        instance, new ControllerIntents());
    return instance;
  }

  private FailedCardController injectFailedCardController(FailedCardController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    FailedCardController_MembersInjector.injectViewModel(instance, failedCardViewModel());
    FailedCardController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    return instance;
  }

  private ReferralController injectReferralController(ReferralController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    // ReferralController takes a view model, a string provider and three actions: copy, share and
    // update invites count. Each action comes from its own method call per injection.
    ReferralController_MembersInjector.injectViewModel(instance, referralViewModel());
    ReferralController_MembersInjector.injectStringProvider(
        instance, provideStringProvider$app_prodReleaseProvider.get());
    ReferralController_MembersInjector.injectCopyTextToClipboardAction(
        instance, copyTextToClipboardAction());
    ReferralController_MembersInjector.injectShareInviteLinkAction(
        instance, shareInviteLinkAction());
    ReferralController_MembersInjector.injectUpdateInvitesCountAction(
        instance, updateInvitesCountAction());
    return instance;
  }
}
