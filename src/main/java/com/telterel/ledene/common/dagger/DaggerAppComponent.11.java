package com.telterel.ledene.common.dagger;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.assistant.duplicates.ui.DuplicatesListController;
import com.telterel.ledene.assistant.duplicates.ui.DuplicatesListController_MembersInjector;
import com.telterel.ledene.assistant.ui.AssistantController;
import com.telterel.ledene.assistant.ui.AssistantController_MembersInjector;
import com.telterel.ledene.assistant.ui.empty_states.AllDoneStateController_MembersInjector;
import com.telterel.ledene.assistant.ui.empty_states.AssitantNoConsentStateController;
import com.telterel.ledene.assistant.ui.empty_states.AssitantNoConsentStateController_MembersInjector;
import com.telterel.ledene.assistant.ui.empty_states.MergeAllDoneStateController;
import com.telterel.ledene.assistant.ui.empty_states.NoUpdatesStateController;
import com.telterel.ledene.assistant.ui.empty_states.NoUpdatesStateController_MembersInjector;
import com.telterel.ledene.assistant.ui.empty_states.UpdateAllDoneStateController;
import com.telterel.ledene.assistant.updates.ui.UpdatesController;
import com.telterel.ledene.assistant.updates.ui.UpdatesController_MembersInjector;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.ui.StaticViewController;
import com.telterel.ledene.common.usecase.intents.GetEmailIntentQuery;
import com.telterel.ledene.common.usecase.intents.GetSmsIntentQuery;
import com.telterel.ledene.contact_list.action_dialog.ContactActionDialogController_MembersInjector;
import com.telterel.ledene.contact_list.action_dialog.flock.FlockActionDialogController;
import com.telterel.ledene.contact_list.action_dialog.flock.FlockActionDialogController_MembersInjector;
import com.telterel.ledene.contact_list.banner.BillingBannerComponent;
import com.telterel.ledene.contact_list.empty_states.EmptyCardsStateController;
import com.telterel.ledene.contact_list.empty_states.EmptyCardsStateController_MembersInjector;
import com.telterel.ledene.contact_list.empty_states.MissingPermissionStateController;
import com.telterel.ledene.contact_list.empty_states.MissingPermissionStateController_MembersInjector;
import com.telterel.ledene.contact_list.empty_states.MyListEmptyStateController;
import com.telterel.ledene.contact_list.empty_states.MyListEmptyStateController_MembersInjector;
import com.telterel.ledene.contact_list.empty_states.MyListEmptyTagStateController;
import com.telterel.ledene.contact_list.empty_states.MyListEmptyTagStateController_MembersInjector;
import com.telterel.ledene.contact_list.empty_states.SigExDisabledStateController;
import com.telterel.ledene.contact_list.empty_states.SigExDisabledStateController_MembersInjector;
import com.telterel.ledene.contact_list.ui.MultiListController;
import com.telterel.ledene.contact_list.ui.MultiListController_MembersInjector;
import com.telterel.ledene.contact_list.ui.MyListController;
import com.telterel.ledene.contact_list.ui.MyListController_MembersInjector;
import com.telterel.ledene.contact_list.ui.TeamListController;
import com.telterel.ledene.contact_list.ui.TeamListController_MembersInjector;
import com.telterel.ledene.duplicate.ui.DuplicatesGroupController;
import com.telterel.ledene.duplicate.ui.DuplicatesGroupController_MembersInjector;
import com.telterel.ledene.tags_list.adapter.TagContainerAdapter;
import com.telterel.ledene.tags_list.ui.TagAssignerController;
import com.telterel.ledene.tags_list.ui.TagAssignerController_MembersInjector;
import com.telterel.ledene.tags_list.ui.TagListController;
import com.telterel.ledene.tags_list.ui.TagListController_MembersInjector;
import com.telterel.ledene.tags_list.ui.picker.TagPickerController_MembersInjector;
import com.telterel.ledene.teams.tags.TeamTagPickerController;
import com.telterel.ledene.teams.tags.TeamTagPickerController_MembersInjector;
import com.telterel.ledene.workspaces.WorkspaceKeeper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Component that fills the fields of each controller type. Every inject method takes an instance
 * that already exists, sets its fields and returns that same object, so the caller can use the
 * result directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The banner component is read from a provider only when MyListController is injected, not when
   * this component is built.
   */
  private Provider<BillingBannerComponent> billingBannerComponentProvider;

  /**
   * Two providers share the AnalyticsTracker type. Each inject method passes this one to
   * injectAppTracker, so swapping it with the Busboy provider would send every controller's events
   * to the other tracker.
   */
  private Provider<AnalyticsTracker> provideAmplitudeAnalytics$app_prodReleaseProvider;

  /**
   * Always passed to injectBusboyTracker, never to injectAppTracker.
   */
  private Provider<AnalyticsTracker> provideBusboyAnalytics$app_prodReleaseProvider;

  /**
   * Read once for every controller injected. Whether repeated get() calls return one shared bus
   * depends on how this provider was set up, so a shared bus cannot be assumed from this class.
   */
  private Provider<EventBus> provideEventBus$app_prodReleaseProvider;

  /**
   * Used only by MultiListController among the methods here.
   */
  private Provider<WorkspaceKeeper> workspaceKeeperProvider;

  /**
   * Fills fields in three layers: the base controller fields, then the
   * ContactActionDialogController fields, then the Flock-specific ones. A new field added to any
   * parent type needs its call added here too.
   */
  private FlockActionDialogController injectFlockActionDialogController(
      FlockActionDialogController instance) {
    // The same three base calls open every inject method. Dropping one leaves that field unset on
    // that controller type only.
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ContactActionDialogController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    ContactActionDialogController_MembersInjector.injectCallPhoneAction(instance, callPhoneAction());
    ContactActionDialogController_MembersInjector.injectSharer(instance, contactSharer());
    ContactActionDialogController_MembersInjector.injectGetContactActivityIntentQuery(instance, getContactActivityIntentQuery());
    ContactActionDialogController_MembersInjector.injectGetContactActionsQuery(instance, getContactActionsQuery());
    // A new ControllerIntents is built on every injection, so two controllers never share one
    // through this class.
    ContactActionDialogController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    // The email and SMS queries are also constructed fresh per injection and need no provider.
    ContactActionDialogController_MembersInjector.injectGetEmailIntentQuery(instance, new GetEmailIntentQuery());
    ContactActionDialogController_MembersInjector.injectGetSmsIntentQuery(instance, new GetSmsIntentQuery());
    // Set after the inherited dialog fields, so all parent state is in place before the Flock view
    // model and count action are assigned.
    FlockActionDialogController_MembersInjector.injectViewModel(instance, flockActionDialogViewModel());
    FlockActionDialogController_MembersInjector.injectUpdateNewContactCountAction(instance, updateNewContactCountAction());
    return instance;
  }

  /**
   * Besides the base fields, only the view model is set.
   */
  private AssistantController injectAssistantController(AssistantController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    AssistantController_MembersInjector.injectViewModel(instance, assistantViewModel());
    return instance;
  }

  /**
   * Goes through AllDoneStateController_MembersInjector, the parent type's injector, for its view
   * model. UpdateAllDoneStateController below does the same.
   */
  private MergeAllDoneStateController injectMergeAllDoneStateController(
      MergeAllDoneStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    // Whether this and the update variant get separate view model objects depends on
    // allDoneStateViewModel().
    AllDoneStateController_MembersInjector.injectViewModel(instance, allDoneStateViewModel());
    return instance;
  }

  /**
   * Identical to the merge variant except for the parameter type. Keep the two in step when the
   * shared parent gains fields.
   */
  private UpdateAllDoneStateController injectUpdateAllDoneStateController(
      UpdateAllDoneStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    AllDoneStateController_MembersInjector.injectViewModel(instance, allDoneStateViewModel());
    return instance;
  }

  private NoUpdatesStateController injectNoUpdatesStateController(
      NoUpdatesStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    NoUpdatesStateController_MembersInjector.injectViewModel(instance, noUpdatesStateViewModel());
    return instance;
  }

  private AssitantNoConsentStateController injectAssitantNoConsentStateController(
      AssitantNoConsentStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    // No view model is injected here; besides the base fields, the screen gets only a fresh
    // ControllerIntents.
    AssitantNoConsentStateController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  /**
   * Sets the most dependencies of any method here. The banner component comes from a provider,
   * while the other helpers come from this component's own methods.
   */
  private MyListController injectMyListController(MyListController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    MyListController_MembersInjector.injectViewModel(instance, myListViewModel());
    MyListController_MembersInjector.injectReauthHelper(instance, reauthHelper());
    MyListController_MembersInjector.injectContactLimitHelper(instance, contactLimitHelper());
    MyListController_MembersInjector.injectGetContactActivityIntentQuery(instance, getContactActivityIntentQuery());
    MyListController_MembersInjector.injectAppOutdatesStatusHelper(instance, appOutdatedStatusHelper());
    MyListController_MembersInjector.injectRebrandingBannerComponent(instance, rebrandingBannerComponent());
    // Read at injection time, so each MyListController gets whatever the provider returns at that
    // moment.
    MyListController_MembersInjector.injectBillingBannerComponent(instance, billingBannerComponentProvider.get());
    MyListController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  /**
   * The schedule-sync action is also injected into the duplicates, group, updates, tag list and
   * multi-list controllers.
   */
  private TeamListController injectTeamListController(TeamListController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TeamListController_MembersInjector.injectViewModel(instance, teamListViewModel());
    TeamListController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    TeamListController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  private DuplicatesListController injectDuplicatesListController(
      DuplicatesListController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    // For this controller the sync action is set before the view model; DuplicatesGroupController
    // uses the reverse order.
    DuplicatesListController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    DuplicatesListController_MembersInjector.injectViewModel(instance, duplicatesListViewModel());
    DuplicatesListController_MembersInjector.injectUpdateDuplicateMergeCountAction(instance, updateDuplicateMergeCountAction());
    DuplicatesListController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  private DuplicatesGroupController injectDuplicatesGroupController(
      DuplicatesGroupController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    DuplicatesGroupController_MembersInjector.injectViewModel(instance, duplicatesGroupViewModel());
    DuplicatesGroupController_MembersInjector.injectGetContactActivityIntentQuery(instance, getContactActivityIntentQuery());
    DuplicatesGroupController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    DuplicatesGroupController_MembersInjector.injectUpdateDuplicateMergeCountAction(instance, updateDuplicateMergeCountAction());
    return instance;
  }

  private UpdatesController injectUpdatesController(UpdatesController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    UpdatesController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    UpdatesController_MembersInjector.injectViewModel(instance, updatesViewModel());
    UpdatesController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  private TagListController injectTagListController(TagListController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TagListController_MembersInjector.injectViewModel(instance, tagListViewModel());
    TagListController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    TagListController_MembersInjector.injectIsInSharedWorkspaceQuery(instance, isInSharedWorkspaceQuery());
    return instance;
  }

  private TagAssignerController injectTagAssignerController(TagAssignerController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TagAssignerController_MembersInjector.injectViewModel(instance, tagAssignerViewModel());
    return instance;
  }

  /**
   * Only this controller receives the workspace keeper and workspace component helper.
   */
  private MultiListController injectMultiListController(MultiListController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    MultiListController_MembersInjector.injectViewModel(instance, multiListViewModel());
    MultiListController_MembersInjector.injectSourceHelper(instance, addSourceHelper());
    MultiListController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    MultiListController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    // Read from the provider for each injection, like the banner component.
    MultiListController_MembersInjector.injectWorkspaceKeeper(instance, workspaceKeeperProvider.get());
    MultiListController_MembersInjector.injectWorkspaceComponentHelper(instance, workspaceComponentHelper());
    return instance;
  }

  /**
   * The adapter fields are declared on the picker parent, so they are set through
   * TagPickerController_MembersInjector. The view model is set through the team picker's own
   * injector.
   */
  private TeamTagPickerController injectTeamTagPickerController(TeamTagPickerController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    // Each of the three adapters is a separate new TagContainerAdapter, so added, partial and
    // search-result lists never share adapter state.
    TagPickerController_MembersInjector.injectAddedTagAdapter(instance, new TagContainerAdapter());
    TagPickerController_MembersInjector.injectPartialTagAdapter(instance, new TagContainerAdapter());
    TagPickerController_MembersInjector.injectSearchResultAdapter(instance, new TagContainerAdapter());
    TeamTagPickerController_MembersInjector.injectViewModel(instance, teamTagPickerViewModel());
    return instance;
  }

  /**
   * Sets only the base fields. A StaticViewController gets nothing beyond the event bus and the
   * two trackers.
   */
  private StaticViewController injectStaticViewController(StaticViewController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    return instance;
  }

  private MissingPermissionStateController injectMissingPermissionStateController(
      MissingPermissionStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    // This controller takes its permission action directly and has no view model.
    MissingPermissionStateController_MembersInjector.injectAskPermissionAction(instance, askPermissionAction());
    return instance;
  }

  private MyListEmptyStateController injectMyListEmptyStateController(
      MyListEmptyStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    MyListEmptyStateController_MembersInjector.injectViewModel(instance, myListEmptyStateViewModel());
    MyListEmptyStateController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  private MyListEmptyTagStateController injectMyListEmptyTagStateController(
      MyListEmptyTagStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    // Uses myListEmptyStateViewModel(), the same view model method as MyListEmptyStateController,
    // so changing that view model affects both empty states.
    MyListEmptyTagStateController_MembersInjector.injectViewModel(instance, myListEmptyStateViewModel());
    MyListEmptyTagStateController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  private EmptyCardsStateController injectEmptyCardsStateController(
      EmptyCardsStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    EmptyCardsStateController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    // Gets the card-reader action alongside a fresh ControllerIntents; no view model is set.
    EmptyCardsStateController_MembersInjector.injectStartCardReaderAction(instance, startCardReaderAction());
    return instance;
  }

  private SigExDisabledStateController injectSigExDisabledStateController(
      SigExDisabledStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    SigExDisabledStateController_MembersInjector.injectViewModel(instance, sigExDisabledStateViewModel());
    SigExDisabledStateController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }
}
