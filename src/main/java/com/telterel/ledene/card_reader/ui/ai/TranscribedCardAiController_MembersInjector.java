/*
 * Fills the injectable fields of a TranscribedCardAiController. injectMembers takes one value from
 * each of the ten providers and hands them out in a fixed order. Three go to the fields set by
 * BaseController_MembersInjector, and six, including the view model, go to those set by
 * BaseContactUpdateController_MembersInjector. The last, the contact repository, goes to the one
 * field set here through injectContactRepo. Creating the injector resolves nothing, because only
 * injectMembers calls the providers.
 */
package com.telterel.ledene.card_reader.ui.ai;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.telterel.ledene.updates.sections.GetUpdatesSectionsQuery;
import com.telterel.ledene.updates.ui.BaseContactUpdateController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TranscribedCardAiController_MembersInjector implements MembersInjector<TranscribedCardAiController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This has the same type as appTrackerProvider, and only its position in the constructor and in
   * create keeps the two trackers apart. Reordering those arguments would compile and inject them
   * the wrong way round.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<TranscribedCardAiViewModel> viewModelProvider;

  private final Provider<ContactLikeFormatter> contactFormatterProvider;

  private final Provider<GetUpdatesSectionsQuery> getUpdatesSectionsQueryProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  /**
   * Unlike its neighbours, this field has no Provider suffix, but it holds the provider of
   * StringProvider values rather than a StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public TranscribedCardAiController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TranscribedCardAiViewModel> viewModelProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<GetUpdatesSectionsQuery> getUpdatesSectionsQueryProvider,
      Provider<ImageFetcher> imageFetcherProvider, Provider<StringProvider> stringProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.contactFormatterProvider = contactFormatterProvider;
    this.getUpdatesSectionsQueryProvider = getUpdatesSectionsQueryProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.stringProvider = stringProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  /**
   * Forwards its ten providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<TranscribedCardAiController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TranscribedCardAiViewModel> viewModelProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<GetUpdatesSectionsQuery> getUpdatesSectionsQueryProvider,
      Provider<ImageFetcher> imageFetcherProvider, Provider<StringProvider> stringProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new TranscribedCardAiController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, contactFormatterProvider, getUpdatesSectionsQueryProvider, imageFetcherProvider, stringProvider, controllerIntentsProvider, contactRepoProvider);
  }

  @Override
  public void injectMembers(TranscribedCardAiController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // The base injector receives a TranscribedCardAiViewModel here, so the field it fills must
    // accept that type. Changing the view model class means keeping it assignable to that base
    // field.
    BaseContactUpdateController_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseContactUpdateController_MembersInjector.injectContactFormatter(instance, contactFormatterProvider.get());
    BaseContactUpdateController_MembersInjector.injectGetUpdatesSectionsQuery(instance, getUpdatesSectionsQueryProvider.get());
    BaseContactUpdateController_MembersInjector.injectImageFetcher(instance, imageFetcherProvider.get());
    BaseContactUpdateController_MembersInjector.injectStringProvider(instance, stringProvider.get());
    BaseContactUpdateController_MembersInjector.injectControllerIntents(instance, controllerIntentsProvider.get());
    // This runs last, after every field handled by the two base injectors is in place. A provider
    // that throws at any step stops injection with the earlier fields already assigned.
    injectContactRepo(instance, contactRepoProvider.get());
  }

  /**
   * This is public and static so this one field can be set on its own. It assigns the field
   * directly with no null check, so the field must remain visible from this package.
   */
  public static void injectContactRepo(TranscribedCardAiController instance, ContactRepo contactRepo) {
    instance.contactRepo = contactRepo;
  }
}
