/*
 * Fills the injectable fields of a DuplicatesGroupController that already exists, taking values
 * from seven providers. injectMembers first sets the three fields handled by
 * BaseController_MembersInjector, then the four declared for this controller through the static
 * inject methods, which simply assign each field. Each call to injectMembers asks every provider
 * again, so the controller receives whatever the providers return at that moment.
 */
package com.telterel.ledene.duplicate.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.usecase.UpdateDuplicateMergeCountAction;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.intents.GetContactActivityIntentQuery;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DuplicatesGroupController_MembersInjector implements MembersInjector<DuplicatesGroupController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Two providers share the AnalyticsTracker type and differ only by position. Swapping
   * busboyTrackerProvider and appTrackerProvider in create or the constructor would still compile,
   * yet would hand each tracker to the other field.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<DuplicatesGroupViewModel> viewModelProvider;

  private final Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private final Provider<UpdateDuplicateMergeCountAction> updateDuplicateMergeCountActionProvider;

  public DuplicatesGroupController_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<DuplicatesGroupViewModel> viewModelProvider,
      Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<UpdateDuplicateMergeCountAction> updateDuplicateMergeCountActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.getContactActivityIntentQueryProvider = getContactActivityIntentQueryProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
    this.updateDuplicateMergeCountActionProvider = updateDuplicateMergeCountActionProvider;
  }

  /**
   * Does the same as the constructor; each call gives a separate injector over the given
   * providers.
   */
  public static MembersInjector<DuplicatesGroupController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<DuplicatesGroupViewModel> viewModelProvider,
      Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<UpdateDuplicateMergeCountAction> updateDuplicateMergeCountActionProvider) {
    return new DuplicatesGroupController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, getContactActivityIntentQueryProvider, scheduleSyncActionProvider, updateDuplicateMergeCountActionProvider);
  }

  @Override
  public void injectMembers(DuplicatesGroupController instance) {
    // The event bus and both trackers are set through the injector of the base controller, which
    // owns those fields; the controller's own four fields follow.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // Each get() here may return a new object or a shared one; the provider decides, not this
    // class.
    injectViewModel(instance, viewModelProvider.get());
    injectGetContactActivityIntentQuery(instance, getContactActivityIntentQueryProvider.get());
    injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
    injectUpdateDuplicateMergeCountAction(instance, updateDuplicateMergeCountActionProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay visible from this package, and making it
   * private would break this assignment; the same holds for the three methods below.
   */
  public static void injectViewModel(DuplicatesGroupController instance,
      DuplicatesGroupViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectGetContactActivityIntentQuery(DuplicatesGroupController instance,
      GetContactActivityIntentQuery getContactActivityIntentQuery) {
    instance.getContactActivityIntentQuery = getContactActivityIntentQuery;
  }

  public static void injectScheduleSyncAction(DuplicatesGroupController instance,
      ScheduleSyncAction scheduleSyncAction) {
    instance.scheduleSyncAction = scheduleSyncAction;
  }

  public static void injectUpdateDuplicateMergeCountAction(DuplicatesGroupController instance,
      UpdateDuplicateMergeCountAction updateDuplicateMergeCountAction) {
    instance.updateDuplicateMergeCountAction = updateDuplicateMergeCountAction;
  }
}
