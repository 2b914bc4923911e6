/*
 * Fills the fields held by a TagPickerController of any view model type T. injectMembers sets the
 * event bus and both analytics trackers through BaseController_MembersInjector, then the three tag
 * adapters through the static setters here. The bulk and personal picker injectors call those same
 * setters and then add their own view model field. Changing a setter therefore changes injection
 * for those controllers too.
 */
package com.telterel.ledene.tags_list.ui.picker;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.tags_list.adapter.TagContainerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * T only ties the injector to a controller's view model type. No member here reads or stores a T
 * value.
 */
public final class TagPickerController_MembersInjector<T extends TagPickerViewModel>
    implements MembersInjector<TagPickerController<T>> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Has the same type as appTrackerProvider, so only argument order keeps the two trackers apart.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<TagContainerAdapter> addedTagAdapterProvider;

  private final Provider<TagContainerAdapter> partialTagAdapterProvider;

  private final Provider<TagContainerAdapter> searchResultAdapterProvider;

  public TagPickerController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TagContainerAdapter> addedTagAdapterProvider,
      Provider<TagContainerAdapter> partialTagAdapterProvider,
      Provider<TagContainerAdapter> searchResultAdapterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.addedTagAdapterProvider = addedTagAdapterProvider;
    this.partialTagAdapterProvider = partialTagAdapterProvider;
    this.searchResultAdapterProvider = searchResultAdapterProvider;
  }

  public static <T extends TagPickerViewModel> MembersInjector<TagPickerController<T>> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TagContainerAdapter> addedTagAdapterProvider,
      Provider<TagContainerAdapter> partialTagAdapterProvider,
      Provider<TagContainerAdapter> searchResultAdapterProvider) {
    return new TagPickerController_MembersInjector<T>(
        eventBusProvider,
        busboyTrackerProvider,
        appTrackerProvider,
        addedTagAdapterProvider,
        partialTagAdapterProvider,
        searchResultAdapterProvider);
  }

  /**
   * Sets no field of type T. Any view model must be supplied elsewhere, as the bulk and personal
   * injectors do after calling these same setters.
   */
  @Override
  public void injectMembers(TagPickerController<T> instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectAddedTagAdapter(instance, addedTagAdapterProvider.get());
    injectPartialTagAdapter(instance, partialTagAdapterProvider.get());
    injectSearchResultAdapter(instance, searchResultAdapterProvider.get());
  }

  /**
   * Direct assignment requires addedTagAdapter to be visible from this package. Because the method
   * is generic, one setter serves TagPickerController<T> for every T.
   */
  public static <T extends TagPickerViewModel> void injectAddedTagAdapter(
      TagPickerController<T> instance, TagContainerAdapter addedTagAdapter) {
    instance.addedTagAdapter = addedTagAdapter;
  }

  public static <T extends TagPickerViewModel> void injectPartialTagAdapter(
      TagPickerController<T> instance, TagContainerAdapter partialTagAdapter) {
    // Like the other two setters, it stores the argument as given, null included, and overwrites
    // any adapter the controller already held.
    instance.partialTagAdapter = partialTagAdapter;
  }

  public static <T extends TagPickerViewModel> void injectSearchResultAdapter(
      TagPickerController<T> instance, TagContainerAdapter searchResultAdapter) {
    instance.searchResultAdapter = searchResultAdapter;
  }
}
