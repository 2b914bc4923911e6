/*
 * Fills the injectable fields of an existing ManageSubscriptionController instead of creating one.
 * injectMembers first sets the three fields declared on the base controller through
 * BaseController_MembersInjector, then sets the controller's own viewModel and
 * subscriptionManageAction. Each provider is queried once per injectMembers call, so injecting the
 * same controller again overwrites every field with newly resolved values.
 */
package com.telterel.ledene.store.manage;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ManageSubscriptionController_MembersInjector implements MembersInjector<ManageSubscriptionController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  /**
   * This has the same type as busboyTrackerProvider, and only position tells the two apart.
   * Swapping them in the constructor or create call would still compile but would send each
   * tracker to the other's field.
   */
  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<ManageSubscriptionViewModel> viewModelProvider;

  private final Provider<OpenSubscriptionManagerAction> subscriptionManageActionProvider;

  public ManageSubscriptionController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ManageSubscriptionViewModel> viewModelProvider,
      Provider<OpenSubscriptionManagerAction> subscriptionManageActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.subscriptionManageActionProvider = subscriptionManageActionProvider;
  }

  /**
   * The method is declared to return the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<ManageSubscriptionController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ManageSubscriptionViewModel> viewModelProvider,
      Provider<OpenSubscriptionManagerAction> subscriptionManageActionProvider) {
    return new ManageSubscriptionController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, subscriptionManageActionProvider);
  }

  @Override
  public void injectMembers(ManageSubscriptionController instance) {
    // The base controller's fields are written through that class's static injector methods, so
    // this injector never touches those fields directly.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSubscriptionManageAction(instance, subscriptionManageActionProvider.get());
  }

  public static void injectViewModel(ManageSubscriptionController instance,
      ManageSubscriptionViewModel viewModel) {
    // This is a direct field write from another class, so viewModel must not be private. Making it
    // private would stop this line compiling; the same holds for subscriptionManageAction below.
    instance.viewModel = viewModel;
  }

  public static void injectSubscriptionManageAction(ManageSubscriptionController instance,
      OpenSubscriptionManagerAction subscriptionManageAction) {
    instance.subscriptionManageAction = subscriptionManageAction;
  }
}
