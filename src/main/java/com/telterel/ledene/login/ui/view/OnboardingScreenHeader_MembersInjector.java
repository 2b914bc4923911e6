/*
 * Fills the eventBus field of an OnboardingScreenHeader for Dagger, taking a value from the
 * provider each time injectMembers is called.
 */
package com.telterel.ledene.login.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("KotlinInternalInJava")
public final class OnboardingScreenHeader_MembersInjector implements MembersInjector<OnboardingScreenHeader> {
  private final Provider<EventBus> eventBusProvider;

  public OnboardingScreenHeader_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OnboardingScreenHeader> create(Provider<EventBus> eventBusProvider) {
    return new OnboardingScreenHeader_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(OnboardingScreenHeader instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static, so a caller that already holds an EventBus can set the field without any provider; it
   * overwrites any earlier value.
   */
  public static void injectEventBus(OnboardingScreenHeader instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
