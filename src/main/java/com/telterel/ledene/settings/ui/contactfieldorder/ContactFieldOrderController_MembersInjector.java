/*
 * Fills the injectable fields of a ContactFieldOrderController that already exists. injectMembers
 * first sets the three fields the controller inherits from its base controller, through
 * BaseController_MembersInjector, then sets the controller's own view model and preferences.
 * Values are fetched from the providers when injection runs, and each static inject method can be
 * called alone to set one field. Because the controller is constructed before it is passed in,
 * none of these fields is set while its constructor runs.
 */
package com.telterel.ledene.settings.ui.contactfieldorder;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ContactFieldOrderController_MembersInjector implements MembersInjector<ContactFieldOrderController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Two providers share the AnalyticsTracker type and are told apart only by position. Swapping
   * them in the constructor or create() would put each tracker in the other's field with no
   * compile error.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<ContactFieldViewModel> viewModelProvider;

  private final Provider<PreferenceProvider> preferencesProvider;

  public ContactFieldOrderController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider, Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ContactFieldViewModel> viewModelProvider,
      Provider<PreferenceProvider> preferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ContactFieldOrderController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ContactFieldViewModel> viewModelProvider,
      Provider<PreferenceProvider> preferencesProvider) {
    return new ContactFieldOrderController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ContactFieldOrderController instance) {
    // A fresh value is requested from every provider on each call, so injecting the same
    // controller twice overwrites all five fields with whatever the providers return then.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModel(ContactFieldOrderController instance,
      ContactFieldViewModel viewModel) {
    // This direct write needs viewModel to be non-private and visible from this package; making
    // the field private in the controller would break this line. No null check is made, so a null
    // from the provider is stored as is.
    instance.viewModel = viewModel;
  }

  public static void injectPreferences(ContactFieldOrderController instance,
      PreferenceProvider preferences) {
    instance.preferences = preferences;
  }
}
