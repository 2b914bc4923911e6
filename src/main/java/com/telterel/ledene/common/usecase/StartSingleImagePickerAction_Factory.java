/*
 * Builds StartSingleImagePickerAction objects from two providers, one for the EventBus and one for
 * AskPermissionAction. get() pulls one value from each provider and passes both to the constructor
 * through newInstance. Each get() call asks both providers again, so whether actions share those
 * two objects depends only on how the providers are scoped.
 */
package com.telterel.ledene.common.usecase;

import com.telterel.ledene.common.usecase.permissions.AskPermissionAction;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StartSingleImagePickerAction_Factory implements Factory<StartSingleImagePickerAction> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AskPermissionAction> askPermissionActionProvider;

  public StartSingleImagePickerAction_Factory(Provider<EventBus> eventBusProvider,
      Provider<AskPermissionAction> askPermissionActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.askPermissionActionProvider = askPermissionActionProvider;
  }

  @Override
  public StartSingleImagePickerAction get() {
    return newInstance(eventBusProvider.get(), askPermissionActionProvider.get());
  }

  public static StartSingleImagePickerAction_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<AskPermissionAction> askPermissionActionProvider) {
    return new StartSingleImagePickerAction_Factory(eventBusProvider, askPermissionActionProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold both objects.
   */
  public static StartSingleImagePickerAction newInstance(EventBus eventBus,
      AskPermissionAction askPermissionAction) {
    return new StartSingleImagePickerAction(eventBus, askPermissionAction);
  }
}
