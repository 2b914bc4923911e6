/*
 * Injects fifteen dependencies into the fields of a LoginActivity. injectMembers first fills
 * fields set through BaseActivity_MembersInjector and ControllerActivity_MembersInjector, then
 * sets the LoginActivity fields through this class's own static inject methods, each of which is a
 * plain field assignment. The AppForegroundStateTracker and LogoutAction are wrapped with
 * DoubleCheck.lazy, so they are not built during injection; every other dependency is resolved
 * immediately. The activity must not read these fields before injectMembers has run.
 */
package com.telterel.ledene.login.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker;
import com.telterel.ledene.common.JobScheduleManager;
import com.telterel.ledene.common.account.ConsentKeeper;
import com.telterel.ledene.common.navigation.AppShortcutsComponent;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.common.ui.ControllerActivity_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.client.LogoutAction;
import com.telterel.ledene.common.usecase.intents.TryIntentAction;
import com.telterel.ledene.common.util.AppForegroundStateTracker;
import com.telterel.ledene.onboarding.usecase.SyncOnboardingCompletedQuery;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.push.token.RefreshFirebaseTokenAction;
import com.telterel.ledene.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider;

  private final Provider<LogoutAction> logoutActionProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<AppShortcutsComponent> appShortcutsProvider;

  private final Provider<RefreshFirebaseTokenAction> refreshFirebaseTokenActionProvider;

  private final Provider<SyncOnboardingCompletedQuery> syncOnboardingCompletedQueryProvider;

  private final Provider<TryIntentAction> tryIntentActionProvider;

  /**
   * Bound to the AnalyticsTracker type and injected into its own field, separate from the
   * AppAnalyticsTracker held in the next provider.
   */
  private final Provider<AnalyticsTracker> busboyAnalyticsTrackerProvider;

  private final Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider;

  private final Provider<AuthKeeper> authKeeperProvider;

  private final Provider<ConsentKeeper> consentKeeperProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<JobScheduleManager> jobScheduleManagerProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * The constructor only stores the fifteen providers and calls none of them. Nothing is resolved
   * until injectMembers runs.
   */
  public LoginActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider,
      Provider<LogoutAction> logoutActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<AppShortcutsComponent> appShortcutsProvider,
      Provider<RefreshFirebaseTokenAction> refreshFirebaseTokenActionProvider,
      Provider<SyncOnboardingCompletedQuery> syncOnboardingCompletedQueryProvider,
      Provider<TryIntentAction> tryIntentActionProvider,
      Provider<AnalyticsTracker> busboyAnalyticsTrackerProvider,
      Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider,
      Provider<AuthKeeper> authKeeperProvider, Provider<ConsentKeeper> consentKeeperProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<JobScheduleManager> jobScheduleManagerProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appForegroundStateTrackerProvider = appForegroundStateTrackerProvider;
    this.logoutActionProvider = logoutActionProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.appShortcutsProvider = appShortcutsProvider;
    this.refreshFirebaseTokenActionProvider = refreshFirebaseTokenActionProvider;
    this.syncOnboardingCompletedQueryProvider = syncOnboardingCompletedQueryProvider;
    this.tryIntentActionProvider = tryIntentActionProvider;
    this.busboyAnalyticsTrackerProvider = busboyAnalyticsTrackerProvider;
    this.appAnalyticsTrackerProvider = appAnalyticsTrackerProvider;
    this.authKeeperProvider = authKeeperProvider;
    this.consentKeeperProvider = consentKeeperProvider;
    this.accountKeeperProvider = accountKeeperProvider;
    this.jobScheduleManagerProvider = jobScheduleManagerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider,
      Provider<LogoutAction> logoutActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<AppShortcutsComponent> appShortcutsProvider,
      Provider<RefreshFirebaseTokenAction> refreshFirebaseTokenActionProvider,
      Provider<SyncOnboardingCompletedQuery> syncOnboardingCompletedQueryProvider,
      Provider<TryIntentAction> tryIntentActionProvider,
      Provider<AnalyticsTracker> busboyAnalyticsTrackerProvider,
      Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider,
      Provider<AuthKeeper> authKeeperProvider, Provider<ConsentKeeper> consentKeeperProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<JobScheduleManager> jobScheduleManagerProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    // The fifteen provider types all differ, so a wrong argument order here fails to compile
    // instead of putting a dependency into the wrong field.
    return new LoginActivity_MembersInjector(eventBusProvider, appForegroundStateTrackerProvider, logoutActionProvider, controllerIntentsProvider, appShortcutsProvider, refreshFirebaseTokenActionProvider, syncOnboardingCompletedQueryProvider, tryIntentActionProvider, busboyAnalyticsTrackerProvider, appAnalyticsTrackerProvider, authKeeperProvider, consentKeeperProvider, accountKeeperProvider, jobScheduleManagerProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields reached through the other injectors' static helpers are set first. Their assignment
    // logic stays in those classes, and this class only supplies the values.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and returns that
    // same object on every later get, so the tracker is created only when the activity first asks
    // for it.
    BaseActivity_MembersInjector.injectAppForegroundStateTracker(instance, DoubleCheck.lazy(appForegroundStateTrackerProvider));
    // The logout action is deferred in the same way, so building it cannot fail during injection.
    BaseActivity_MembersInjector.injectLogoutAction(instance, DoubleCheck.lazy(logoutActionProvider));
    BaseActivity_MembersInjector.injectControllerIntents(instance, controllerIntentsProvider.get());
    // Set through the ControllerActivity injector's helper, not through a method of this class.
    ControllerActivity_MembersInjector.injectAppShortcuts(instance, appShortcutsProvider.get());
    // From here on, each field gets one eager provider call. If a provider throws, injection
    // stops, and the fields after it stay unset.
    injectRefreshFirebaseTokenAction(instance, refreshFirebaseTokenActionProvider.get());
    injectSyncOnboardingCompletedQuery(instance, syncOnboardingCompletedQueryProvider.get());
    injectTryIntentAction(instance, tryIntentActionProvider.get());
    injectBusboyAnalyticsTracker(instance, busboyAnalyticsTrackerProvider.get());
    injectAppAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
    injectAuthKeeper(instance, authKeeperProvider.get());
    injectConsentKeeper(instance, consentKeeperProvider.get());
    injectAccountKeeper(instance, accountKeeperProvider.get());
    injectJobScheduleManager(instance, jobScheduleManagerProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  /**
   * Public and static, like the helpers of the other injectors used above, so this field can be
   * set without a full injectMembers pass.
   */
  public static void injectRefreshFirebaseTokenAction(LoginActivity instance,
      RefreshFirebaseTokenAction refreshFirebaseTokenAction) {
    instance.refreshFirebaseTokenAction = refreshFirebaseTokenAction;
  }

  public static void injectSyncOnboardingCompletedQuery(LoginActivity instance,
      SyncOnboardingCompletedQuery syncOnboardingCompletedQuery) {
    instance.syncOnboardingCompletedQuery = syncOnboardingCompletedQuery;
  }

  public static void injectTryIntentAction(LoginActivity instance, TryIntentAction tryIntentAction)
      {
    instance.tryIntentAction = tryIntentAction;
  }

  /**
   * Writes the field typed AnalyticsTracker. injectAppAnalyticsTracker writes a different field,
   * typed AppAnalyticsTracker.
   */
  public static void injectBusboyAnalyticsTracker(LoginActivity instance,
      AnalyticsTracker busboyAnalyticsTracker) {
    instance.busboyAnalyticsTracker = busboyAnalyticsTracker;
  }

  public static void injectAppAnalyticsTracker(LoginActivity instance,
      AppAnalyticsTracker appAnalyticsTracker) {
    instance.appAnalyticsTracker = appAnalyticsTracker;
  }

  public static void injectAuthKeeper(LoginActivity instance, AuthKeeper authKeeper) {
    instance.authKeeper = authKeeper;
  }

  public static void injectConsentKeeper(LoginActivity instance, ConsentKeeper consentKeeper) {
    instance.consentKeeper = consentKeeper;
  }

  public static void injectAccountKeeper(LoginActivity instance, AccountKeeper accountKeeper) {
    instance.accountKeeper = accountKeeper;
  }

  public static void injectJobScheduleManager(LoginActivity instance,
      JobScheduleManager jobScheduleManager) {
    instance.jobScheduleManager = jobScheduleManager;
  }

  public static void injectPreferenceProvider(LoginActivity instance,
      PreferenceProvider preferenceProvider) {
    // This is the last assignment in injectMembers; once it returns, all fifteen injected fields
    // have been written.
    instance.preferenceProvider = preferenceProvider;
  }
}
