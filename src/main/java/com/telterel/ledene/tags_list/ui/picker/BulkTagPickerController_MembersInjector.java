/*
 * Fills the injectable fields of a BulkTagPickerController after it has been constructed.
 * injectMembers takes one value from each of seven providers and assigns them in three layers. The
 * event bus and the two analytics trackers go through BaseController_MembersInjector, and the
 * three tag adapters go through TagPickerController_MembersInjector. The bulk picker view model is
 * set last, through injectViewModel here.
 */
package com.telterel.ledene.tags_list.ui.picker;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.tags_list.adapter.TagContainerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BulkTagPickerController_MembersInjector
    implements MembersInjector<BulkTagPickerController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Has the same type as appTrackerProvider, so only their position in the constructor and create
   * tells them apart. Swapping them still compiles and silently crosses the two trackers.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  /**
   * The three adapter providers also share one type. Their order alone decides which adapter
   * becomes the added, partial or search result adapter.
   */
  private final Provider<TagContainerAdapter> addedTagAdapterProvider;

  private final Provider<TagContainerAdapter> partialTagAdapterProvider;

  private final Provider<TagContainerAdapter> searchResultAdapterProvider;

  private final Provider<BulkTagPickerViewModel> viewModelProvider;

  public BulkTagPickerController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TagContainerAdapter> addedTagAdapterProvider,
      Provider<TagContainerAdapter> partialTagAdapterProvider,
      Provider<TagContainerAdapter> searchResultAdapterProvider,
      Provider<BulkTagPickerViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.addedTagAdapterProvider = addedTagAdapterProvider;
    this.partialTagAdapterProvider = partialTagAdapterProvider;
    this.searchResultAdapterProvider = searchResultAdapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BulkTagPickerController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TagContainerAdapter> addedTagAdapterProvider,
      Provider<TagContainerAdapter> partialTagAdapterProvider,
      Provider<TagContainerAdapter> searchResultAdapterProvider,
      Provider<BulkTagPickerViewModel> viewModelProvider) {
    return new BulkTagPickerController_MembersInjector(
        eventBusProvider,
        busboyTrackerProvider,
        appTrackerProvider,
        addedTagAdapterProvider,
        partialTagAdapterProvider,
        searchResultAdapterProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(BulkTagPickerController instance) {
    // The parent injectors' static setters are reused, so base and picker fields are set by the
    // same code that serves other controllers. Passing instance to TagPickerController's setters
    // requires BulkTagPickerController to be a TagPickerController.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    TagPickerController_MembersInjector.injectAddedTagAdapter(
        instance, addedTagAdapterProvider.get());
    TagPickerController_MembersInjector.injectPartialTagAdapter(
        instance, partialTagAdapterProvider.get());
    TagPickerController_MembersInjector.injectSearchResultAdapter(
        instance, searchResultAdapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay accessible from this package. A null
   * argument is stored as it is.
   */
  public static void injectViewModel(
      BulkTagPickerController instance, BulkTagPickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
