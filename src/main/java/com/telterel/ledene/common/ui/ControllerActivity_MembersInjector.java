/*
 * Injects ControllerActivity in two steps. It first fills the four fields it shares with
 * BaseActivity by delegating to BaseActivity_MembersInjector's static setters, then sets its own
 * appShortcuts field. AppForegroundStateTracker and LogoutAction are wrapped with
 * DoubleCheck.lazy. Those objects are not obtained during injection but on the first get() of the
 * Lazy, and the same instance is returned after that.
 */
package com.telterel.ledene.common.ui;

import com.telterel.ledene.common.navigation.AppShortcutsComponent;
import com.telterel.ledene.common.usecase.client.LogoutAction;
import com.telterel.ledene.common.util.AppForegroundStateTracker;
import com.telterel.ledene.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ControllerActivity_MembersInjector implements MembersInjector<ControllerActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider;

  private final Provider<LogoutAction> logoutActionProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<AppShortcutsComponent> appShortcutsProvider;

  /**
   * The five providers map one-to-one onto the five assignments made in injectMembers.
   */
  public ControllerActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider,
      Provider<LogoutAction> logoutActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<AppShortcutsComponent> appShortcutsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appForegroundStateTrackerProvider = appForegroundStateTrackerProvider;
    this.logoutActionProvider = logoutActionProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.appShortcutsProvider = appShortcutsProvider;
  }

  public static MembersInjector<ControllerActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider,
      Provider<LogoutAction> logoutActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<AppShortcutsComponent> appShortcutsProvider) {
    return new ControllerActivity_MembersInjector(eventBusProvider, appForegroundStateTrackerProvider, logoutActionProvider, controllerIntentsProvider, appShortcutsProvider);
  }

  @Override
  public void injectMembers(ControllerActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // DoubleCheck.lazy memoizes the first provider result with double-checked locking, so repeated
    // calls on the Lazy yield one tracker, even across threads.
    BaseActivity_MembersInjector.injectAppForegroundStateTracker(instance, DoubleCheck.lazy(appForegroundStateTrackerProvider));
    BaseActivity_MembersInjector.injectLogoutAction(instance, DoubleCheck.lazy(logoutActionProvider));
    BaseActivity_MembersInjector.injectControllerIntents(instance, controllerIntentsProvider.get());
    // Base-class fields are set before the subclass field, so the activity-specific dependency is
    // written last.
    injectAppShortcuts(instance, appShortcutsProvider.get());
  }

  public static void injectAppShortcuts(ControllerActivity instance,
      AppShortcutsComponent appShortcuts) {
    instance.appShortcuts = appShortcuts;
  }
}
