/*
 * Fills a BaseLoginFormController from eleven providers. The first three go to base-controller
 * fields through BaseController_MembersInjector, and the other eight are assigned here. For each
 * of those eight fields there is also a static setter. BaseSignInController_MembersInjector calls
 * these setters to fill the same fields on its subclass, so their names and signatures are used
 * elsewhere. The constructor and create take the providers in one fixed order, and the two
 * AnalyticsTracker providers can only be told apart by their position.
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
import com.telterel.ledene.login.usecases.TrackingInitialSyncAction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseLoginFormController_MembersInjector implements MembersInjector<BaseLoginFormController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Has the same type as appTrackerProvider, so only the argument position keeps the busboy and
   * app trackers apart.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  /**
   * Provides the view model itself. BaseLoginFormViewModel_Factory builds this type from an
   * account keeper, an email query and a password validation action.
   */
  private final Provider<BaseLoginFormViewModel> viewModelProvider;

  private final Provider<TrackingInitialSyncAction> initialSyncActionProvider;

  private final Provider<ImpersonationAction> impersonationActionProvider;

  private final Provider<GetAttributionDataAction> getAttributionDataActionProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<ConsentKeeper> consentKeeperProvider;

  /**
   * The spelling smartLockMakager is shared by the provider, the constructor parameter, the
   * controller field and the static setter. Renaming it means changing all of these and the call
   * in BaseSignInController_MembersInjector.
   */
  private final Provider<SmartLockManager> smartLockMakagerProvider;

  private final Provider<IdentityTracker> identityTrackerProvider;

  public BaseLoginFormController_MembersInjector(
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
      Provider<IdentityTracker> identityTrackerProvider) {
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
  }

  /**
   * Takes the same argument order as the constructor. Passing the tracker providers the other way
   * round would cross the two tracker fields.
   */
  public static MembersInjector<BaseLoginFormController> create(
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
      Provider<IdentityTracker> identityTrackerProvider) {
    return new BaseLoginFormController_MembersInjector(
        eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, initialSyncActionProvider, impersonationActionProvider, getAttributionDataActionProvider, accountKeeperProvider, consentKeeperProvider, smartLockMakagerProvider, identityTrackerProvider);
  }

  @Override
  public void injectMembers(BaseLoginFormController instance) {
    // Inherited fields are set before the form's own fields. Every provider is queried once per
    // call, so injecting the same instance again replaces all eleven fields with new provider
    // values.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    instance.viewModel = viewModelProvider.get();
    instance.initialSyncAction = initialSyncActionProvider.get();
    instance.impersonationAction = impersonationActionProvider.get();
    instance.getAttributionDataAction = getAttributionDataActionProvider.get();
    instance.accountKeeper = accountKeeperProvider.get();
    instance.consentKeeper = consentKeeperProvider.get();
    instance.smartLockMakager = smartLockMakagerProvider.get();
    instance.identityTracker = identityTrackerProvider.get();
  }

  /**
   * The static setters let subclass injectors fill these fields without holding an instance of
   * this injector. Each one only assigns and does no null check.
   */
  public static void injectViewModel(BaseLoginFormController instance, BaseLoginFormViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInitialSyncAction(BaseLoginFormController instance, TrackingInitialSyncAction initialSyncAction) {
    instance.initialSyncAction = initialSyncAction;
  }

  public static void injectImpersonationAction(BaseLoginFormController instance, ImpersonationAction impersonationAction) {
    instance.impersonationAction = impersonationAction;
  }

  public static void injectGetAttributionDataAction(BaseLoginFormController instance, GetAttributionDataAction getAttributionDataAction) {
    instance.getAttributionDataAction = getAttributionDataAction;
  }

  public static void injectAccountKeeper(BaseLoginFormController instance, AccountKeeper accountKeeper) {
    instance.accountKeeper = accountKeeper;
  }

  public static void injectConsentKeeper(BaseLoginFormController instance, ConsentKeeper consentKeeper) {
    instance.consentKeeper = consentKeeper;
  }

  /**
   * Called by BaseSignInController_MembersInjector, so changing its signature breaks that injector
   * too.
   */
  public static void injectSmartLockMakager(BaseLoginFormController instance, SmartLockManager smartLockMakager) {
    instance.smartLockMakager = smartLockMakager;
  }

  public static void injectIdentityTracker(BaseLoginFormController instance, IdentityTracker identityTracker) {
    instance.identityTracker = identityTracker;
  }
}
