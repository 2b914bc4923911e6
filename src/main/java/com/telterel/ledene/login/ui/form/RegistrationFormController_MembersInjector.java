/*
 * Fills the dependency fields of an existing RegistrationFormController from thirteen providers,
 * each read once per injectMembers call. Eleven values go through the setters of BaseController
 * and then BaseLoginFormController. The last two, the SSO and email registration actions, are
 * written directly into the controller's own fields by this class's static helpers. No value is
 * wrapped in a Lazy, so every dependency is built at injection time.
 */
package com.telterel.ledene.login.ui.form;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.account.ConsentKeeper;
import com.telterel.ledene.common.analytics.IdentityTracker;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.login.integrations.SmartLockManager;
import com.telterel.ledene.login.usecases.GetAttributionDataAction;
import com.telterel.ledene.login.usecases.ImpersonationAction;
import com.telterel.ledene.login.usecases.RegisterWithEmailAction;
import com.telterel.ledene.login.usecases.RegisterWithSsoAction;
import com.telterel.ledene.login.usecases.TrackingInitialSyncAction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Only fills fields of a controller that already exists, so the caller must create the
 * RegistrationFormController and call injectMembers before the controller uses any injected field.
 */
public final class RegistrationFormController_MembersInjector implements MembersInjector<RegistrationFormController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This provider and appTrackerProvider have the same type. Swapping their positions in the
   * constructor or create still compiles, but wires each tracker into the other's field.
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

  /**
   * The two registration providers have distinct types, so passing them in the wrong order fails
   * to compile. The SSO action comes before the email action in every parameter list here.
   */
  private final Provider<RegisterWithSsoAction> ssoRegisterActionProvider;

  private final Provider<RegisterWithEmailAction> emailRegistrationActionProvider;

  /**
   * Stores the providers without calling any, so nothing is resolved until injectMembers runs.
   */
  public RegistrationFormController_MembersInjector(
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
      Provider<RegisterWithSsoAction> ssoRegisterActionProvider,
      Provider<RegisterWithEmailAction> emailRegistrationActionProvider) {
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
    this.ssoRegisterActionProvider = ssoRegisterActionProvider;
    this.emailRegistrationActionProvider = emailRegistrationActionProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same thirteen providers in the same
   * order.
   */
  public static MembersInjector<RegistrationFormController> create(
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
      Provider<RegisterWithSsoAction> ssoRegisterActionProvider,
      Provider<RegisterWithEmailAction> emailRegistrationActionProvider) {
    return new RegistrationFormController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, initialSyncActionProvider, impersonationActionProvider, getAttributionDataActionProvider, accountKeeperProvider, consentKeeperProvider, smartLockMakagerProvider, identityTrackerProvider, ssoRegisterActionProvider, emailRegistrationActionProvider);
  }

  /**
   * Setters run from BaseController down to RegistrationFormController, so supertype fields are
   * populated before the subtype's own. If any provider's get() throws, injectMembers stops there
   * and any later fields stay unset.
   */
  @Override
  public void injectMembers(RegistrationFormController instance) {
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
    // Both registration actions are fetched eagerly with get(), so an error while building either
    // one surfaces during injection rather than at first use.
    injectSsoRegisterAction(instance, ssoRegisterActionProvider.get());
    injectEmailRegistrationAction(instance, emailRegistrationActionProvider.get());
  }

  /**
   * Assigns the field directly. This relies on ssoRegisterAction being non-private and on
   * RegistrationFormController sharing this package. Being static, it can run without an injector
   * instance.
   */
  public static void injectSsoRegisterAction(RegistrationFormController instance,
      RegisterWithSsoAction ssoRegisterAction) {
    instance.ssoRegisterAction = ssoRegisterAction;
  }

  /**
   * Same direct assignment as the SSO helper, for the email registration field, with the same
   * package and visibility requirement.
   */
  public static void injectEmailRegistrationAction(RegistrationFormController instance,
      RegisterWithEmailAction emailRegistrationAction) {
    instance.emailRegistrationAction = emailRegistrationAction;
  }
}
