/*
 * Fills the injectable fields of an existing MyListController instead of constructing it, as
 * Dagger's MembersInjector contract requires. The constructor and create store eleven providers.
 * injectMembers resolves each provider once and writes the result into the controller. It fills
 * the three fields owned by the base controller first, through BaseController_MembersInjector,
 * then the eight declared for this controller, through the static inject methods. Those static
 * methods assign fields directly, so the matching MyListController fields must not be private and
 * must stay accessible from this package.
 */
package com.telterel.ledene.contact_list.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.app_version.AppOutdatedStatusHelper;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.intents.GetContactActivityIntentQuery;
import com.telterel.ledene.contact_list.banner.BillingBannerComponent;
import com.telterel.ledene.contact_list.banner.ContactLimitHelper;
import com.telterel.ledene.contact_list.banner.ReauthHelper;
import com.telterel.ledene.contact_list.banner.RebrandingBannerComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no mutable state. The providers are fixed at construction and reused for every controller
 * passed to injectMembers.
 */
public final class MyListController_MembersInjector implements MembersInjector<MyListController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Has the same type as appTrackerProvider, so the two AnalyticsTracker providers are told apart
   * only by their position in the constructor and create. Swapping those two arguments would still
   * compile and would silently cross the trackers.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<MyListViewModel> viewModelProvider;

  private final Provider<ReauthHelper> reauthHelperProvider;

  private final Provider<ContactLimitHelper> contactLimitHelperProvider;

  private final Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider;

  private final Provider<AppOutdatedStatusHelper> appOutdatesStatusHelperProvider;

  private final Provider<RebrandingBannerComponent> rebrandingBannerComponentProvider;

  private final Provider<BillingBannerComponent> billingBannerComponentProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public MyListController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<MyListViewModel> viewModelProvider, Provider<ReauthHelper> reauthHelperProvider,
      Provider<ContactLimitHelper> contactLimitHelperProvider,
      Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider,
      Provider<AppOutdatedStatusHelper> appOutdatesStatusHelperProvider,
      Provider<RebrandingBannerComponent> rebrandingBannerComponentProvider,
      Provider<BillingBannerComponent> billingBannerComponentProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.reauthHelperProvider = reauthHelperProvider;
    this.contactLimitHelperProvider = contactLimitHelperProvider;
    this.getContactActivityIntentQueryProvider = getContactActivityIntentQueryProvider;
    this.appOutdatesStatusHelperProvider = appOutdatesStatusHelperProvider;
    this.rebrandingBannerComponentProvider = rebrandingBannerComponentProvider;
    this.billingBannerComponentProvider = billingBannerComponentProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. Arguments follow the
   * constructor's order, including the two AnalyticsTracker providers in second and third place.
   */
  public static MembersInjector<MyListController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<MyListViewModel> viewModelProvider, Provider<ReauthHelper> reauthHelperProvider,
      Provider<ContactLimitHelper> contactLimitHelperProvider,
      Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider,
      Provider<AppOutdatedStatusHelper> appOutdatesStatusHelperProvider,
      Provider<RebrandingBannerComponent> rebrandingBannerComponentProvider,
      Provider<BillingBannerComponent> billingBannerComponentProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new MyListController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, reauthHelperProvider, contactLimitHelperProvider, getContactActivityIntentQueryProvider, appOutdatesStatusHelperProvider, rebrandingBannerComponentProvider, billingBannerComponentProvider, controllerIntentsProvider);
  }

  /**
   * Each call asks every provider once, so injecting the same controller twice replaces each field
   * with whatever the providers return the second time. No null checks are made on the instance or
   * on provider results.
   */
  @Override
  public void injectMembers(MyListController instance) {
    // The base controller's eventBus, busboyTracker and appTracker fields are written through the
    // base class's own injector methods. This keeps this class independent of how those fields are
    // declared.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // From here on the fields belong to MyListController and are written by the static methods
    // below, each with the value from its matching provider.
    injectViewModel(instance, viewModelProvider.get());
    injectReauthHelper(instance, reauthHelperProvider.get());
    injectContactLimitHelper(instance, contactLimitHelperProvider.get());
    injectGetContactActivityIntentQuery(instance, getContactActivityIntentQueryProvider.get());
    injectAppOutdatesStatusHelper(instance, appOutdatesStatusHelperProvider.get());
    injectRebrandingBannerComponent(instance, rebrandingBannerComponentProvider.get());
    injectBillingBannerComponent(instance, billingBannerComponentProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
  }

  /**
   * Each static inject method is a plain field write. Because they are public and static, a single
   * dependency can be set without building this injector.
   */
  public static void injectViewModel(MyListController instance, MyListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectReauthHelper(MyListController instance, ReauthHelper reauthHelper) {
    instance.reauthHelper = reauthHelper;
  }

  public static void injectContactLimitHelper(MyListController instance,
      ContactLimitHelper contactLimitHelper) {
    instance.contactLimitHelper = contactLimitHelper;
  }

  public static void injectGetContactActivityIntentQuery(MyListController instance,
      GetContactActivityIntentQuery getContactActivityIntentQuery) {
    instance.getContactActivityIntentQuery = getContactActivityIntentQuery;
  }

  /**
   * Writes the field appOutdatesStatusHelper. Renaming that field requires changing this method
   * and its call in injectMembers.
   */
  public static void injectAppOutdatesStatusHelper(MyListController instance,
      AppOutdatedStatusHelper appOutdatesStatusHelper) {
    instance.appOutdatesStatusHelper = appOutdatesStatusHelper;
  }

  public static void injectRebrandingBannerComponent(MyListController instance,
      RebrandingBannerComponent rebrandingBannerComponent) {
    instance.rebrandingBannerComponent = rebrandingBannerComponent;
  }

  public static void injectBillingBannerComponent(MyListController instance,
      BillingBannerComponent billingBannerComponent) {
    instance.billingBannerComponent = billingBannerComponent;
  }

  /**
   * Last of the eight controller-specific fields. Adding a new injected field means adding a
   * provider, a constructor and create parameter, a method like this one, and a call in
   * injectMembers.
   */
  public static void injectControllerIntents(MyListController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }
}
