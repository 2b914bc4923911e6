/*
 * Sets the injectable fields of an already constructed TeamTagPickerController from seven
 * providers. The constructor and create only keep the providers, and nothing is fetched until
 * injectMembers runs. That method first writes the event bus and both trackers through
 * BaseController_MembersInjector. It then writes the three tag adapters through
 * TagPickerController_MembersInjector, and finally this controller's own viewModel through
 * injectViewModel. Because the helpers are static, each step can also be applied by hand with a
 * value that did not come from a provider.
 */
package com.telterel.ledene.teams.tags;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.tags_list.adapter.TagContainerAdapter;
import com.telterel.ledene.tags_list.ui.picker.TagPickerController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TeamTagPickerController_MembersInjector implements MembersInjector<TeamTagPickerController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Both tracker providers share the type AnalyticsTracker, so the compiler cannot catch them
   * being swapped; busboyTrackerProvider must feed injectBusboyTracker and appTrackerProvider must
   * feed injectAppTracker.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  /**
   * The three adapter providers likewise share one type, TagContainerAdapter, and are told apart
   * only by their position in the constructor and by which inject call reads each of them.
   */
  private final Provider<TagContainerAdapter> addedTagAdapterProvider;

  private final Provider<TagContainerAdapter> partialTagAdapterProvider;

  private final Provider<TagContainerAdapter> searchResultAdapterProvider;

  private final Provider<TeamTagPickerViewModel> viewModelProvider;

  public TeamTagPickerController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TagContainerAdapter> addedTagAdapterProvider,
      Provider<TagContainerAdapter> partialTagAdapterProvider,
      Provider<TagContainerAdapter> searchResultAdapterProvider,
      Provider<TeamTagPickerViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.addedTagAdapterProvider = addedTagAdapterProvider;
    this.partialTagAdapterProvider = partialTagAdapterProvider;
    this.searchResultAdapterProvider = searchResultAdapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TeamTagPickerController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TagContainerAdapter> addedTagAdapterProvider,
      Provider<TagContainerAdapter> partialTagAdapterProvider,
      Provider<TagContainerAdapter> searchResultAdapterProvider,
      Provider<TeamTagPickerViewModel> viewModelProvider) {
    return new TeamTagPickerController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, addedTagAdapterProvider, partialTagAdapterProvider, searchResultAdapterProvider, viewModelProvider);
  }

  /**
   * Calls get on every provider once per invocation, so injecting two controllers asks each
   * provider twice; whether they hand back the same object depends on how each provider is bound.
   */
  @Override
  public void injectMembers(TeamTagPickerController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    TagPickerController_MembersInjector.injectAddedTagAdapter(instance, addedTagAdapterProvider.get());
    TagPickerController_MembersInjector.injectPartialTagAdapter(instance, partialTagAdapterProvider.get());
    TagPickerController_MembersInjector.injectSearchResultAdapter(instance, searchResultAdapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TeamTagPickerController instance, TeamTagPickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
