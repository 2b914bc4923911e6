/*
 * Fills a BaseSignInController with the fields of BaseController and BaseLoginFormController plus
 * three of its own: an email login action, an SSO login action and an intent action. It holds
 * fourteen providers. injectMembers passes the first three to BaseController_MembersInjector's
 * setters, passes the next eight to BaseLoginFormController_MembersInjector's static setters, and
 * assigns the last three directly. The static inject methods let other code set those three fields
 * the same way.
 */
package com.telterel.ledene.login.ui.form;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.account.ConsentKeeper;
import com.telterel.ledene.common.analytics.IdentityTracker;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.intents.TryIntentAction;
import com.telterel.ledene.login.integrations.SmartLockManager;
import com.telterel.ledene.login.usecases.GetAttributionDataAction;
import com.telterel.ledene.login.usecases.ImpersonationAction;
import com.telterel.ledene.login.usecases.LoginWithEmailAction;
import com.telterel.ledene.login.usecases.LoginWithSsoAction;
import com.telterel.ledene.login.usecases.TrackingInitialSyncAction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseSignInController_MembersInjector implements MembersInjector<BaseSignInController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<BaseLoginFormViewModel> viewModelProvider;

  private final Provider<TrackingInitialSyncAction> initialSyncActionProvider;

  private final Provider<ImpersonationAction> impersonationActionProvider;

  private final Provider<GetAttributionDataAction> getAttributionDataActionProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<ConsentKeeper> consentKeeperProvider;

  private final Provider<SmartLockManager> smartLockMakagerProvider;

  private final Provider<IdentityTracker> identityTrackerProvider;

  /**
   * The first eleven providers match BaseLoginFormController_MembersInjector's, in the same order.
   * Only the last three are specific to this controller.
   */
  private final Provider<LoginWithEmailAction> emailLoginActionProvider;

  private final Provider<LoginWithSsoAction> ssoLoginActionProvider;

  private final Provider<TryIntentAction> tryIntentActionProvider;

  public BaseSignInController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<BaseLoginFormViewModel> viewModelProvider,
      Provider<TrackingInitialSyncAction> initialSyncActionProvider,
      Provider<ImpersonationAction> impersonationActionProvider,
      Provider<GetAttributionDataAction> getAttributionDataActionProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<ConsentKeeper> consentKeeperProvider,
      Provider<SmartLockManager> smartLockMakagerProvider,
      Provider<IdentityTracker> identityTrackerProvider,
      Provider<LoginWithEmailAction> emailLoginActionProvider,
      Provider<LoginWithSsoAction> ssoLoginActionProvider,
      Provider<TryIntentAction> tryIntentActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.initialSyncActionProvider = initialSyncActionProvider;
    this.impersonationActionProvider = impersonationActionProvider;
    this.getAttributionDataActionProvider = getAttributionDataActionProvider;
    this.accountKeeperProvider = accountKeeperProvider;
    this.consentKeeperProvider = consentKeeperProvider;
    this.smartLockMakagerProvider = smartLockMakagerProvider;
    this.identityTrackerProvider = identityTrackerProvider;
    this.emailLoginActionProvider = emailLoginActionProvider;
    this.ssoLoginActionProvider = ssoLoginActionProvider;
    this.tryIntentActionProvider = tryIntentActionProvider;
  }

  /**
   * The argument order must match the constructor exactly. For example, swapping the two
   * AnalyticsTracker providers would swap which tracker each field receives.
   */
  public static MembersInjector<BaseSignInController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<BaseLoginFormViewModel> viewModelProvider,
      Provider<TrackingInitialSyncAction> initialSyncActionProvider,
      Provider<ImpersonationAction> impersonationActionProvider,
      Provider<GetAttributionDataAction> getAttributionDataActionProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<ConsentKeeper> consentKeeperProvider,
      Provider<SmartLockManager> smartLockMakagerProvider,
      Provider<IdentityTracker> identityTrackerProvider,
      Provider<LoginWithEmailAction> emailLoginActionProvider,
      Provider<LoginWithSsoAction> ssoLoginActionProvider,
      Provider<TryIntentAction> tryIntentActionProvider) {
    return new BaseSignInController_MembersInjector(
        eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, initialSyncActionProvider, impersonationActionProvider, getAttributionDataActionProvider, accountKeeperProvider, consentKeeperProvider, smartLockMakagerProvider, identityTrackerProvider, emailLoginActionProvider, ssoLoginActionProvider, tryIntentActionProvider);
  }

  @Override
  public void injectMembers(BaseSignInController instance) {
    // Assignment runs from the topmost class down: first the BaseController fields, then the
    // BaseLoginFormController fields, then this class's three fields.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // The parent fields are written through the parent injector's static setters. This keeps a
    // single place per parent field that decides how it is assigned.
    BaseLoginFormController_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseLoginFormController_MembersInjector.injectInitialSyncAction(instance, initialSyncActionProvider.get());
    BaseLoginFormController_MembersInjector.injectImpersonationAction(instance, impersonationActionProvider.get());
    BaseLoginFormController_MembersInjector.injectGetAttributionDataAction(instance, getAttributionDataActionProvider.get());
    BaseLoginFormController_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectSmartLockMakager(instance, smartLockMakagerProvider.get());
    BaseLoginFormController_MembersInjector.injectIdentityTracker(instance, identityTrackerProvider.get());
    // Each provider is asked again on every injection, so these three actions are whatever the
    // providers return at that moment.
    instance.emailLoginAction = emailLoginActionProvider.get();
    instance.ssoLoginAction = ssoLoginActionProvider.get();
    instance.tryIntentAction = tryIntentActionProvider.get();
  }

  /**
   * Plain assignment with no check, so passing null leaves the field null. The same holds for the
   * other two setters below.
   */
  public static void injectEmailLoginAction(BaseSignInController instance, LoginWithEmailAction emailLoginAction) {
    instance.emailLoginAction = emailLoginAction;
  }

  public static void injectSsoLoginAction(BaseSignInController instance, LoginWithSsoAction ssoLoginAction) {
    instance.ssoLoginAction = ssoLoginAction;
  }

  public static void injectTryIntentAction(BaseSignInController instance, TryIntentAction tryIntentAction) {
    instance.tryIntentAction = tryIntentAction;
  }
}
