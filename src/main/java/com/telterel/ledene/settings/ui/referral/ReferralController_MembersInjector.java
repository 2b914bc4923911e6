/*
 * Injects a ReferralController's dependencies for Dagger: the base-controller services plus a view
 * model, a string source, and actions for copying text, sharing an invite link and updating an
 * invite count. Construction just stores eight providers. injectMembers resolves each one once, in
 * field order, and writes the results onto the controller. The event bus and both trackers go
 * through BaseController_MembersInjector, and the other five go through this class's static
 * setters, which assign package-visible fields directly, so a controller can also be wired by
 * hand.
 */
package com.telterel.ledene.settings.ui.referral;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.usecase.UpdateInvitesCountAction;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.settings.usecase.CopyTextToClipboardAction;
import com.telterel.ledene.settings.usecase.ShareInviteLinkAction;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReferralController_MembersInjector implements MembersInjector<ReferralController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Shares the AnalyticsTracker type with appTrackerProvider, so a swapped pair of arguments would
   * compile and hand each tracker to the wrong field.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<ReferralViewModel> viewModelProvider;

  /**
   * Named without the usual Provider suffix: this is a Provider of StringProvider, and get() on it
   * yields the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<CopyTextToClipboardAction> copyTextToClipboardActionProvider;

  private final Provider<ShareInviteLinkAction> shareInviteLinkActionProvider;

  private final Provider<UpdateInvitesCountAction> updateInvitesCountActionProvider;

  public ReferralController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ReferralViewModel> viewModelProvider, Provider<StringProvider> stringProvider,
      Provider<CopyTextToClipboardAction> copyTextToClipboardActionProvider,
      Provider<ShareInviteLinkAction> shareInviteLinkActionProvider,
      Provider<UpdateInvitesCountAction> updateInvitesCountActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.stringProvider = stringProvider;
    this.copyTextToClipboardActionProvider = copyTextToClipboardActionProvider;
    this.shareInviteLinkActionProvider = shareInviteLinkActionProvider;
    this.updateInvitesCountActionProvider = updateInvitesCountActionProvider;
  }

  public static MembersInjector<ReferralController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ReferralViewModel> viewModelProvider, Provider<StringProvider> stringProvider,
      Provider<CopyTextToClipboardAction> copyTextToClipboardActionProvider,
      Provider<ShareInviteLinkAction> shareInviteLinkActionProvider,
      Provider<UpdateInvitesCountAction> updateInvitesCountActionProvider) {
    return new ReferralController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, stringProvider, copyTextToClipboardActionProvider, shareInviteLinkActionProvider, updateInvitesCountActionProvider);
  }

  @Override
  public void injectMembers(ReferralController instance) {
    // One injectMembers call draws one value from each provider; injecting a second controller
    // draws again, and whether it gets the same objects depends on the bindings behind the
    // providers.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // The field and the injected object share the name stringProvider; this passes the resolved
    // StringProvider, not the Provider wrapper.
    injectStringProvider(instance, stringProvider.get());
    injectCopyTextToClipboardAction(instance, copyTextToClipboardActionProvider.get());
    injectShareInviteLinkAction(instance, shareInviteLinkActionProvider.get());
    injectUpdateInvitesCountAction(instance, updateInvitesCountActionProvider.get());
  }

  public static void injectViewModel(ReferralController instance, ReferralViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectStringProvider(ReferralController instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectCopyTextToClipboardAction(ReferralController instance,
      CopyTextToClipboardAction copyTextToClipboardAction) {
    instance.copyTextToClipboardAction = copyTextToClipboardAction;
  }

  public static void injectShareInviteLinkAction(ReferralController instance,
      ShareInviteLinkAction shareInviteLinkAction) {
    instance.shareInviteLinkAction = shareInviteLinkAction;
  }

  /**
   * Like the other setters, a plain assignment with no null check; calling it after injectMembers
   * replaces the action already set.
   */
  public static void injectUpdateInvitesCountAction(ReferralController instance,
      UpdateInvitesCountAction updateInvitesCountAction) {
    instance.updateInvitesCountAction = updateInvitesCountAction;
  }
}
