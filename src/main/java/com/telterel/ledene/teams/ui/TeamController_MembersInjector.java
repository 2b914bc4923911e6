/*
 * Sets the injectable fields of an already constructed TeamController from eight providers. The
 * constructor and create only store the providers. injectMembers then fetches one value from each,
 * writing the event bus and both trackers through BaseController_MembersInjector. The remaining
 * five go through this class's static helpers, view model first and image fetcher last. Each
 * helper assigns one field of TeamController directly, so those fields must stay visible to this
 * package rather than private.
 */
package com.telterel.ledene.teams.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.settings.usecase.CopyTextToClipboardAction;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TeamController_MembersInjector implements MembersInjector<TeamController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * busboyTrackerProvider and appTrackerProvider are both Provider<AnalyticsTracker>; only the
   * pairing in injectMembers keeps each tracker in the right field, since swapping them would
   * still compile.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<TeamViewModel> viewModelProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  /**
   * Unlike its siblings this field lacks the Provider suffix: stringProvider holds a
   * Provider<StringProvider>, and the result of stringProvider.get() is what ends up in the
   * controller's stringProvider field.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<CopyTextToClipboardAction> copyTextToClipboardActionProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public TeamController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider, Provider<TeamViewModel> viewModelProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<StringProvider> stringProvider,
      Provider<CopyTextToClipboardAction> copyTextToClipboardActionProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.stringProvider = stringProvider;
    this.copyTextToClipboardActionProvider = copyTextToClipboardActionProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<TeamController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider, Provider<TeamViewModel> viewModelProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<StringProvider> stringProvider,
      Provider<CopyTextToClipboardAction> copyTextToClipboardActionProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new TeamController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, controllerIntentsProvider, stringProvider, copyTextToClipboardActionProvider, imageFetcherProvider);
  }

  /**
   * Runs every provider's get once per call, so each controller receives whatever its providers
   * hand out at that time; this injector keeps no fetched value between calls.
   */
  @Override
  public void injectMembers(TeamController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectCopyTextToClipboardAction(instance, copyTextToClipboardActionProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  /**
   * Writes the field without any check, so passing null leaves the controller with a null view
   * model; the same holds for the other four setters below.
   */
  public static void injectViewModel(TeamController instance, TeamViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectControllerIntents(TeamController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }

  public static void injectStringProvider(TeamController instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectCopyTextToClipboardAction(TeamController instance,
      CopyTextToClipboardAction copyTextToClipboardAction) {
    instance.copyTextToClipboardAction = copyTextToClipboardAction;
  }

  public static void injectImageFetcher(TeamController instance, ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
