/*
 * Injects a PersonalTagPickerController once it exists. injectMembers reads each of seven
 * providers once, then assigns the values in layers. The bus and trackers go through
 * BaseController_MembersInjector, and the added, partial and search result adapters through
 * TagPickerController_MembersInjector. The personal picker view model goes in last, through
 * injectViewModel.
 */
package com.telterel.ledene.tags_list.ui.picker;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.tags_list.adapter.TagContainerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PersonalTagPickerController_MembersInjector
    implements MembersInjector<PersonalTagPickerController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Has the same AnalyticsTracker type as appTrackerProvider. Nothing but argument order keeps
   * them apart, so a swap in the constructor or create compiles and silently exchanges the
   * trackers.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<TagContainerAdapter> addedTagAdapterProvider;

  /**
   * Shares the TagContainerAdapter type with the added and search result providers. Its place in
   * the argument list is what makes it the partial adapter.
   */
  private final Provider<TagContainerAdapter> partialTagAdapterProvider;

  private final Provider<TagContainerAdapter> searchResultAdapterProvider;

  private final Provider<PersonalTagPickerViewModel> viewModelProvider;

  public PersonalTagPickerController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TagContainerAdapter> addedTagAdapterProvider,
      Provider<TagContainerAdapter> partialTagAdapterProvider,
      Provider<TagContainerAdapter> searchResultAdapterProvider,
      Provider<PersonalTagPickerViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.addedTagAdapterProvider = addedTagAdapterProvider;
    this.partialTagAdapterProvider = partialTagAdapterProvider;
    this.searchResultAdapterProvider = searchResultAdapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PersonalTagPickerController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TagContainerAdapter> addedTagAdapterProvider,
      Provider<TagContainerAdapter> partialTagAdapterProvider,
      Provider<TagContainerAdapter> searchResultAdapterProvider,
      Provider<PersonalTagPickerViewModel> viewModelProvider) {
    return new PersonalTagPickerController_MembersInjector(
        eventBusProvider,
        busboyTrackerProvider,
        appTrackerProvider,
        addedTagAdapterProvider,
        partialTagAdapterProvider,
        searchResultAdapterProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(PersonalTagPickerController instance) {
    // Uses the same static setters as the other picker injectors, so a change to the base or
    // picker fields reaches this controller through them. The call also requires
    // PersonalTagPickerController to be a TagPickerController.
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
   * Writes the field without checks. The viewModel field has to remain reachable from this
   * package, and a null value is kept as given.
   */
  public static void injectViewModel(
      PersonalTagPickerController instance, PersonalTagPickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
