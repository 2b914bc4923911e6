/*
 * Fills the dependency fields of an existing ReauthFormController from fifteen providers, which
 * are held from construction and read only when injectMembers runs, so one injector can populate
 * many controller instances. Values pass through the setters of the class that declares each
 * field. BaseController fields are set first, then those of BaseLoginFormController and
 * BaseSignInController. The controller's own logout action comes last and is wrapped in a Lazy
 * instead of being resolved straight away.
 */
package com.telterel.ledene.login.ui.form;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.account.ConsentKeeper;
import com.telterel.ledene.common.analytics.IdentityTracker;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.client.LogoutAction;
import com.telterel.ledene.common.usecase.intents.TryIntentAction;
import com.telterel.ledene.login.integrations.SmartLockManager;
import com.telterel.ledene.login.usecases.GetAttributionDataAction;
import com.telterel.ledene.login.usecases.ImpersonationAction;
import com.telterel.ledene.login.usecases.LoginWithEmailAction;
import com.telterel.ledene.login.usecases.LoginWithSsoAction;
import com.telterel.ledene.login.usecases.TrackingInitialSyncAction;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Never constructs the controller, only writes into one that already exists, so the caller must
 * create the ReauthFormController and call injectMembers before any injected field is read.
 */
public final class ReauthFormController_MembersInjector implements MembersInjector<ReauthFormController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This provider and appTrackerProvider share the AnalyticsTracker type, so the compiler cannot
   * catch them being swapped in the constructor or in create. Only their argument position decides
   * which tracker lands in which controller field.
   */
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

  private final Provider<LoginWithEmailAction> emailLoginActionProvider;

  private final Provider<LoginWithSsoAction> ssoLoginActionProvider;

  private final Provider<TryIntentAction> tryIntentActionProvider;

  /**
   * Unlike every other provider here, this one is never called with get() inside injectMembers. It
   * is handed to DoubleCheck.lazy so the LogoutAction is only obtained when the controller first
   * asks for it.
   */
  private final Provider<LogoutAction> logoutActionProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers. Arguments must follow this exact order because the two tracker slots have the
   * same type.
   */
  public ReauthFormController_MembersInjector(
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
      Provider<TryIntentAction> tryIntentActionProvider,
      Provider<LogoutAction> logoutActionProvider) {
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
    this.logoutActionProvider = logoutActionProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it returns a new injector and
   * adds no other behaviour.
   */
  public static MembersInjector<ReauthFormController> create(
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
      Provider<TryIntentAction> tryIntentActionProvider,
      Provider<LogoutAction> logoutActionProvider) {
    return new ReauthFormController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, initialSyncActionProvider, impersonationActionProvider, getAttributionDataActionProvider, accountKeeperProvider, consentKeeperProvider, smartLockMakagerProvider, identityTrackerProvider, emailLoginActionProvider, ssoLoginActionProvider, tryIntentActionProvider, logoutActionProvider);
  }

  /**
   * Calls get() on each eager provider once per injected instance. Whether two controllers receive
   * the same object or separate ones depends on what each provider returns. Setters run from the
   * top of the class chain down: BaseController, BaseLoginFormController, BaseSignInController,
   * then ReauthFormController itself.
   */
  @Override
  public void injectMembers(ReauthFormController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    BaseLoginFormController_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseLoginFormController_MembersInjector.injectInitialSyncAction(instance, initialSyncActionProvider.get());
    BaseLoginFormController_MembersInjector.injectImpersonationAction(instance, impersonationActionProvider.get());
    BaseLoginFormController_MembersInjector.injectGetAttributionDataAction(instance, getAttributionDataActionProvider.get());
    BaseLoginFormController_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectSmartLockMakager(instance, smartLockMakagerProvider.get());
    BaseLoginFormController_MembersInjector.injectIdentityTracker(instance, identityTrackerProvider.get());
    BaseSignInController_MembersInjector.injectEmailLoginAction(instance, emailLoginActionProvider.get());
    BaseSignInController_MembersInjector.injectSsoLoginAction(instance, ssoLoginActionProvider.get());
    BaseSignInController_MembersInjector.injectTryIntentAction(instance, tryIntentActionProvider.get());
    // DoubleCheck.lazy builds a new Lazy for this instance that calls logoutActionProvider at most
    // once, on its first get(), and returns the cached value afterwards. Because a fresh Lazy is
    // made on every injectMembers call, the cache belongs to one controller and is not shared
    // between controllers.
    injectLogoutAction(instance, DoubleCheck.lazy(logoutActionProvider));
  }

  /**
   * Writes the Lazy straight into the field. This compiles only because ReauthFormController is in
   * the same package and logoutAction is not private. Being static, it needs no injector instance
   * to run.
   */
  public static void injectLogoutAction(ReauthFormController instance,
      Lazy<LogoutAction> logoutAction) {
    instance.logoutAction = logoutAction;
  }
}
