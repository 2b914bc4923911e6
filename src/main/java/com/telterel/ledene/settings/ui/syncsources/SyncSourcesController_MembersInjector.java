/*
 * Fills the injectable fields of an existing SyncSourcesController from eight providers.
 * injectMembers first sets the three base-controller fields through
 * BaseController_MembersInjector, using the event bus and both trackers. It then sets the view
 * model, settings, add-source helper, intents and icon query through this class's static setters.
 * Each setter writes one field and nothing else, so they can be called on their own.
 */
package com.telterel.ledene.settings.ui.syncsources;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.source_connector.AddSourceHelper;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.lists.GetIconForListTypeQuery;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SyncSourcesController_MembersInjector implements MembersInjector<SyncSourcesController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  /**
   * Has the same type as busboyTrackerProvider, so only argument position in the constructor and
   * create keeps the two trackers apart. A swapped call compiles without complaint.
   */
  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<SyncSourcesViewModel> viewModelProvider;

  /**
   * Yields the same SyncSourcesSettings type that the single-source view model factory takes.
   * Whether the two screens see one shared object depends only on how this provider is bound.
   */
  private final Provider<SyncSourcesSettings> abSettingsProvider;

  private final Provider<AddSourceHelper> addSourceHelperProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<GetIconForListTypeQuery> getIconForListTypeQueryProvider;

  public SyncSourcesController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<SyncSourcesViewModel> viewModelProvider,
      Provider<SyncSourcesSettings> abSettingsProvider,
      Provider<AddSourceHelper> addSourceHelperProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<GetIconForListTypeQuery> getIconForListTypeQueryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.abSettingsProvider = abSettingsProvider;
    this.addSourceHelperProvider = addSourceHelperProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.getIconForListTypeQueryProvider = getIconForListTypeQueryProvider;
  }

  public static MembersInjector<SyncSourcesController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<SyncSourcesViewModel> viewModelProvider,
      Provider<SyncSourcesSettings> abSettingsProvider,
      Provider<AddSourceHelper> addSourceHelperProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<GetIconForListTypeQuery> getIconForListTypeQueryProvider) {
    return new SyncSourcesController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, abSettingsProvider, addSourceHelperProvider, controllerIntentsProvider, getIconForListTypeQueryProvider);
  }

  /**
   * Resolves the providers in declaration order, base fields first, calling get() anew on every
   * injection. A throwing provider stops the sequence and leaves the fields set before it in
   * place.
   */
  @Override
  public void injectMembers(SyncSourcesController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAbSettings(instance, abSettingsProvider.get());
    injectAddSourceHelper(instance, addSourceHelperProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
    injectGetIconForListTypeQuery(instance, getIconForListTypeQueryProvider.get());
  }

  /**
   * Writes straight into the controller's field, which must therefore be visible from this
   * package. A null argument is stored as null.
   */
  public static void injectViewModel(SyncSourcesController instance, SyncSourcesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAbSettings(SyncSourcesController instance,
      SyncSourcesSettings abSettings) {
    instance.abSettings = abSettings;
  }

  public static void injectAddSourceHelper(SyncSourcesController instance,
      AddSourceHelper addSourceHelper) {
    instance.addSourceHelper = addSourceHelper;
  }

  public static void injectControllerIntents(SyncSourcesController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }

  public static void injectGetIconForListTypeQuery(SyncSourcesController instance,
      GetIconForListTypeQuery getIconForListTypeQuery) {
    instance.getIconForListTypeQuery = getIconForListTypeQuery;
  }
}
