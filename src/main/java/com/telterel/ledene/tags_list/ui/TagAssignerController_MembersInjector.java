/*
 * Fills the fields of an existing TagAssignerController. First three base-class fields are set
 * through BaseController_MembersInjector, then the controller's own viewModel. Because of this
 * order, the event bus and trackers are already in place when the view model arrives. Nothing is
 * constructed here: the controller must already exist, and each injectMembers call asks every
 * provider once.
 */
package com.telterel.ledene.tags_list.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TagAssignerController_MembersInjector implements MembersInjector<TagAssignerController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * busboyTrackerProvider and appTrackerProvider share the AnalyticsTracker type, so only their
   * position tells them apart. Swapping them in the constructor or in create() still compiles but
   * wires each tracker into the other's field.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<TagAssignerViewModel> viewModelProvider;

  public TagAssignerController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TagAssignerViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TagAssignerController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TagAssignerViewModel> viewModelProvider) {
    return new TagAssignerController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TagAssignerController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain assignment with no null check. The controller sees the view model only after
   * injectMembers has run, not during its own construction.
   */
  public static void injectViewModel(TagAssignerController instance,
      TagAssignerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
