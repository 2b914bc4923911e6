/*
 * Fills the injectable fields of a CompanyRootController after construction. injectMembers sets
 * the inherited event bus and both analytics trackers via BaseController_MembersInjector, then the
 * controller's view model and ContactLikeFormatter through the static setters here. Those setters
 * assign the fields directly and can be used on their own.
 */
package com.telterel.ledene.contact_view.company;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.util.ContactLikeFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CompanyRootController_MembersInjector implements MembersInjector<CompanyRootController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This and the next field hold the same type, so correct wiring depends only on argument order
   * in the constructor and create().
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<CompanyRootViewModel> viewModelProvider;

  private final Provider<ContactLikeFormatter> contactLikeFormatterProvider;

  public CompanyRootController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<CompanyRootViewModel> viewModelProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.contactLikeFormatterProvider = contactLikeFormatterProvider;
  }

  public static MembersInjector<CompanyRootController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<CompanyRootViewModel> viewModelProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider) {
    return new CompanyRootController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, contactLikeFormatterProvider);
  }

  @Override
  public void injectMembers(CompanyRootController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // The view model is taken from its provider on each injection; whether the controller gets a
    // new or shared CompanyRootViewModel depends on that provider.
    injectViewModel(instance, viewModelProvider.get());
    injectContactLikeFormatter(instance, contactLikeFormatterProvider.get());
  }

  public static void injectViewModel(CompanyRootController instance, CompanyRootViewModel viewModel) {
    // Direct assignment requires the controller's viewModel field to be reachable from this
    // package, and a null value is stored without checks.
    instance.viewModel = viewModel;
  }

  public static void injectContactLikeFormatter(CompanyRootController instance,
      ContactLikeFormatter contactLikeFormatter) {
    instance.contactLikeFormatter = contactLikeFormatter;
  }
}
