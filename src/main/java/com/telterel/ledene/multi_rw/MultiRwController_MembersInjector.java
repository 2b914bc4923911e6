/*
 * Fills the injectable fields of an existing MultiRwController rather than creating one.
 * injectMembers first sets the three fields that BaseController_MembersInjector handles, the event
 * bus and two analytics trackers. It then sets the view model and string provider declared on
 * MultiRwController itself. Each provider is read once per injectMembers call, so injecting the
 * same controller twice replaces every field with whatever the providers return at that time.
 */
package com.telterel.ledene.multi_rw;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MultiRwController_MembersInjector implements MembersInjector<MultiRwController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Both tracker providers share the type AnalyticsTracker, so only argument position tells them
   * apart. Swapping them in the constructor or in create still compiles, but puts each tracker in
   * the other's field.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<MultiRwViewModel> viewModelProvider;

  private final Provider<StringProvider> stringProvider;

  public MultiRwController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<MultiRwViewModel> viewModelProvider,
      Provider<StringProvider> stringProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<MultiRwController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<MultiRwViewModel> viewModelProvider,
      Provider<StringProvider> stringProvider) {
    return new MultiRwController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, stringProvider);
  }

  @Override
  public void injectMembers(MultiRwController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel on MultiRwController cannot be private, and the same
   * holds for stringProvider below.
   */
  public static void injectViewModel(MultiRwController instance, MultiRwViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectStringProvider(MultiRwController instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
