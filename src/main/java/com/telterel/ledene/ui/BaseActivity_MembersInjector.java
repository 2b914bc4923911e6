/*
 * Fills BaseActivity's injected fields for Dagger. injectMembers reads each provider once per
 * activity. The event bus and controller intents are fetched at once, while the foreground tracker
 * and the logout action are wrapped so they are built only on first use. Each static inject method
 * assigns one field and can be called on its own.
 */
package com.telterel.ledene.ui;

import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.client.LogoutAction;
import com.telterel.ledene.common.util.AppForegroundStateTracker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider;

  private final Provider<LogoutAction> logoutActionProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public BaseActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider,
      Provider<LogoutAction> logoutActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appForegroundStateTrackerProvider = appForegroundStateTrackerProvider;
    this.logoutActionProvider = logoutActionProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider,
      Provider<LogoutAction> logoutActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new BaseActivity_MembersInjector(eventBusProvider, appForegroundStateTrackerProvider,
        logoutActionProvider, controllerIntentsProvider);
  }

  /**
   * Must run before the activity reaches onStart, since its lifecycle methods dereference these
   * fields without null checks.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // The bus is fetched at once; BaseActivity uses this one instance both to register and to
    // unregister.
    injectEventBus(instance, eventBusProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on the first get() and returns that
    // same object afterwards. The tracker is therefore not built until the activity's onStart asks
    // for it.
    injectAppForegroundStateTracker(instance, DoubleCheck.lazy(appForegroundStateTrackerProvider));
    injectLogoutAction(instance, DoubleCheck.lazy(logoutActionProvider));
    injectControllerIntents(instance, controllerIntentsProvider.get());
  }

  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAppForegroundStateTracker(BaseActivity instance,
      Lazy<AppForegroundStateTracker> appForegroundStateTracker) {
    instance.appForegroundStateTracker = appForegroundStateTracker;
  }

  public static void injectLogoutAction(BaseActivity instance,
      Lazy<LogoutAction> logoutAction) {
    instance.logoutAction = logoutAction;
  }

  public static void injectControllerIntents(BaseActivity instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }
}
