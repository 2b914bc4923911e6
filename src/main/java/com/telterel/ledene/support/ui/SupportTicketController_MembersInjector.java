/*
 * Fills the injectable fields of a SupportTicketController after construction. Six providers are
 * held, and injectMembers resolves each once per call and assigns the result. The event bus and
 * two trackers go through BaseController_MembersInjector, while the view model, feedback email
 * action and CrashlyticsManager go through this class's static setters. Because injection happens
 * on an existing controller, none of these fields can be read in its constructor.
 */
package com.telterel.ledene.support.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.logging.CrashlyticsManager;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.intents.SendFeedbackEmailAction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SupportTicketController_MembersInjector implements MembersInjector<SupportTicketController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * The two AnalyticsTracker providers share a type and differ only by position, so create's
   * argument order is what keeps the busboy and app trackers from being swapped.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<SupportTicketViewModel> viewModelProvider;

  /**
   * Holds the action the controller uses to send a feedback email; it is assigned to the
   * controller's sendFeedbackEmail field.
   */
  private final Provider<SendFeedbackEmailAction> sendFeedbackEmailProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public SupportTicketController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<SupportTicketViewModel> viewModelProvider,
      Provider<SendFeedbackEmailAction> sendFeedbackEmailProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.sendFeedbackEmailProvider = sendFeedbackEmailProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  public static MembersInjector<SupportTicketController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<SupportTicketViewModel> viewModelProvider,
      Provider<SendFeedbackEmailAction> sendFeedbackEmailProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    return new SupportTicketController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, sendFeedbackEmailProvider, crashlyticsManagerProvider);
  }

  @Override
  public void injectMembers(SupportTicketController instance) {
    // Inherited fields come first, so the bus and trackers are set before any
    // SupportTicketController-specific field is assigned.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // Each provider's get runs on every injection; if a provider throws, the remaining fields
    // after it stay unassigned.
    injectViewModel(instance, viewModelProvider.get());
    injectSendFeedbackEmail(instance, sendFeedbackEmailProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
  }

  /**
   * The static setters write the controller's fields directly, which needs those fields to be
   * non-private and reachable from this package.
   */
  public static void injectViewModel(SupportTicketController instance,
      SupportTicketViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSendFeedbackEmail(SupportTicketController instance,
      SendFeedbackEmailAction sendFeedbackEmail) {
    instance.sendFeedbackEmail = sendFeedbackEmail;
  }

  /**
   * A null crashlyticsManager is stored as is; nothing here checks the value.
   */
  public static void injectCrashlyticsManager(SupportTicketController instance,
      CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }
}
