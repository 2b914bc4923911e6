/*
 * Injects fields into a BaseContactUpdateController after it has been constructed. injectMembers
 * first sets the three fields inherited from BaseController through that class's own injector,
 * then assigns the controller's six fields from the stored Providers. The type parameter T ties
 * the view model Provider to the controller's view model type, so one injector class serves each
 * view model type. The static inject methods set one field each and can be used without an
 * injector instance.
 */
package com.telterel.ledene.updates.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.telterel.ledene.updates.sections.GetUpdatesSectionsQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseContactUpdateController_MembersInjector<T extends BaseContactUpdateViewModel> implements MembersInjector<BaseContactUpdateController<T>> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Shares its type with appTrackerProvider, and the two are told apart only by position in the
   * constructor and create; swapping those arguments still compiles but puts each tracker into the
   * other's field.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  /**
   * Typed by T, so the view model handed to the controller matches the controller's own type
   * argument.
   */
  private final Provider<T> viewModelProvider;

  private final Provider<ContactLikeFormatter> contactFormatterProvider;

  private final Provider<GetUpdatesSectionsQuery> getUpdatesSectionsQueryProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public BaseContactUpdateController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<T> viewModelProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<GetUpdatesSectionsQuery> getUpdatesSectionsQueryProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<StringProvider> stringProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.contactFormatterProvider = contactFormatterProvider;
    this.getUpdatesSectionsQueryProvider = getUpdatesSectionsQueryProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.stringProvider = stringProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  /**
   * Lets T be inferred at the call site; otherwise identical to calling the constructor.
   */
  public static <T extends BaseContactUpdateViewModel> MembersInjector<BaseContactUpdateController<T>> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<T> viewModelProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<GetUpdatesSectionsQuery> getUpdatesSectionsQueryProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<StringProvider> stringProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new BaseContactUpdateController_MembersInjector<T>(
        eventBusProvider,
        busboyTrackerProvider,
        appTrackerProvider,
        viewModelProvider,
        contactFormatterProvider,
        getUpdatesSectionsQueryProvider,
        imageFetcherProvider,
        stringProvider,
        controllerIntentsProvider);
  }

  /**
   * Each call fetches new values from all nine Providers, so injecting the same controller twice
   * replaces every field; base-class fields are written before subclass fields, though no
   * assignment reads another.
   */
  @Override
  public void injectMembers(BaseContactUpdateController<T> instance) {
    // Inherited fields go through BaseController's injector instead of direct assignment, so this
    // class does not depend on how the base class stores them.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // Direct assignment requires these fields to be visible from this package on
    // BaseContactUpdateController; making any of them private breaks this injector.
    instance.viewModel = viewModelProvider.get();
    instance.contactFormatter = contactFormatterProvider.get();
    instance.getUpdatesSectionsQuery = getUpdatesSectionsQueryProvider.get();
    instance.imageFetcher = imageFetcherProvider.get();
    instance.stringProvider = stringProvider.get();
    instance.controllerIntents = controllerIntentsProvider.get();
  }

  /**
   * Each static inject method writes exactly one field and overwrites any value already there;
   * nothing is checked, so a null argument simply stores null.
   */
  public static <T extends BaseContactUpdateViewModel> void injectViewModel(
      BaseContactUpdateController<T> instance, T viewModel) {
    instance.viewModel = viewModel;
  }

  public static <T extends BaseContactUpdateViewModel> void injectContactFormatter(
      BaseContactUpdateController<T> instance, ContactLikeFormatter contactFormatter) {
    instance.contactFormatter = contactFormatter;
  }

  public static <T extends BaseContactUpdateViewModel> void injectGetUpdatesSectionsQuery(
      BaseContactUpdateController<T> instance, GetUpdatesSectionsQuery getUpdatesSectionsQuery) {
    instance.getUpdatesSectionsQuery = getUpdatesSectionsQuery;
  }

  public static <T extends BaseContactUpdateViewModel> void injectImageFetcher(
      BaseContactUpdateController<T> instance, ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }

  public static <T extends BaseContactUpdateViewModel> void injectStringProvider(
      BaseContactUpdateController<T> instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static <T extends BaseContactUpdateViewModel> void injectControllerIntents(
      BaseContactUpdateController<T> instance, ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }
}
