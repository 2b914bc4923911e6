/*
 * Fills six fields of an existing TagListController. Three inherited fields are set through
 * BaseController_MembersInjector, then the view model, a ScheduleSyncAction and an
 * IsInSharedWorkspaceQuery through the static setters below. injectMembers asks each provider once
 * per call, in that order, and constructs nothing. The shape matches
 * TagAssignerController_MembersInjector, with two extra controller fields added after the shared
 * base ones.
 */
package com.telterel.ledene.tags_list.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.workspaces.usecases.IsInSharedWorkspaceQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TagListController_MembersInjector implements MembersInjector<TagListController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This provider and appTrackerProvider have the same type, so only argument position separates
   * them in the constructor and create(). An exchanged pair still compiles and sends each tracker
   * to the wrong field.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<TagListViewModel> viewModelProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private final Provider<IsInSharedWorkspaceQuery> isInSharedWorkspaceQueryProvider;

  /**
   * Stores the providers only. No dependency is resolved until injectMembers runs.
   */
  public TagListController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TagListViewModel> viewModelProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<IsInSharedWorkspaceQuery> isInSharedWorkspaceQueryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
    this.isInSharedWorkspaceQueryProvider = isInSharedWorkspaceQueryProvider;
  }

  public static MembersInjector<TagListController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TagListViewModel> viewModelProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<IsInSharedWorkspaceQuery> isInSharedWorkspaceQueryProvider) {
    return new TagListController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, scheduleSyncActionProvider, isInSharedWorkspaceQueryProvider);
  }

  @Override
  public void injectMembers(TagListController instance) {
    // Base-class fields are written before the controller's own fields. A failure in any of these
    // first three calls leaves the view model and both actions unset.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
    injectIsInSharedWorkspaceQuery(instance, isInSharedWorkspaceQueryProvider.get());
  }

  /**
   * The field is written directly, so it must not be private and must stay visible from package
   * com.telterel.ledene.tags_list.ui.
   */
  public static void injectViewModel(TagListController instance, TagListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns whatever it receives, null included. The controller can rely on this field only after
   * injectMembers has finished.
   */
  public static void injectScheduleSyncAction(TagListController instance,
      ScheduleSyncAction scheduleSyncAction) {
    instance.scheduleSyncAction = scheduleSyncAction;
  }

  /**
   * Last write in injectMembers, so if any earlier provider throws, this field keeps its previous
   * value.
   */
  public static void injectIsInSharedWorkspaceQuery(TagListController instance,
      IsInSharedWorkspaceQuery isInSharedWorkspaceQuery) {
    instance.isInSharedWorkspaceQuery = isInSharedWorkspaceQuery;
  }
}
