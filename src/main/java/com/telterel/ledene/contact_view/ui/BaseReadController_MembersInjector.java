/*
 * Injects the shared dependencies of BaseReadController for any view-model type T that extends
 * BaseViewModel. The constructor stores ten providers. injectMembers resolves them one by one: the
 * event bus and the two analytics trackers go to BaseController_MembersInjector, then the view
 * model, contact formatter, strings, controller intents, sharer, section actions and initials
 * extractor are written through the static helpers below. Those helpers are also called by
 * ContactReadController_MembersInjector, so the same code fills these fields for that subclass.
 */
package com.telterel.ledene.contact_view.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.BaseViewModel;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.InitialsExtractor;
import com.telterel.ledene.ui.contact_view.ContactSharer;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The type parameter only ties viewModelProvider to the controller's view-model type; every other
 * dependency has the same type for all T.
 */
public final class BaseReadController_MembersInjector<T extends BaseViewModel> implements MembersInjector<BaseReadController<T>> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  /**
   * Shares its type with busboyTrackerProvider, so the compiler cannot catch the two being swapped
   * in the constructor or in create.
   */
  private final Provider<AnalyticsTracker> appTrackerProvider;

  /**
   * The only provider whose type depends on T, so one injector instance can only serve controllers
   * of that one view-model type.
   */
  private final Provider<T> viewModelProvider;

  private final Provider<ContactLikeFormatter> contactFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<ContactSharer> contactSharerProvider;

  private final Provider<SectionActionComponent> sectionActionsComponentProvider;

  private final Provider<InitialsExtractor> initialsExtractorProvider;

  /**
   * Only stores the providers; no get call happens until injectMembers runs.
   */
  public BaseReadController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<T> viewModelProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<StringProvider> stringProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<ContactSharer> contactSharerProvider,
      Provider<SectionActionComponent> sectionActionsComponentProvider,
      Provider<InitialsExtractor> initialsExtractorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.contactFormatterProvider = contactFormatterProvider;
    this.stringProvider = stringProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.contactSharerProvider = contactSharerProvider;
    this.sectionActionsComponentProvider = sectionActionsComponentProvider;
    this.initialsExtractorProvider = initialsExtractorProvider;
  }

  /**
   * T is inferred from viewModelProvider, so the returned injector only accepts a
   * BaseReadController<T> with that same T.
   */
  public static <T extends BaseViewModel> MembersInjector<BaseReadController<T>> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<T> viewModelProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<StringProvider> stringProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<ContactSharer> contactSharerProvider,
      Provider<SectionActionComponent> sectionActionsComponentProvider,
      Provider<InitialsExtractor> initialsExtractorProvider) {
    return new BaseReadController_MembersInjector<T>(
        eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, contactFormatterProvider, stringProvider, controllerIntentsProvider, contactSharerProvider, sectionActionsComponentProvider, initialsExtractorProvider);
  }

  /**
   * Base-controller fields are set before the read-controller fields. Each provider is resolved
   * just before its own assignment, so a throwing provider leaves every later field with its
   * previous value.
   */
  @Override
  public void injectMembers(BaseReadController<T> instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectContactFormatter(instance, contactFormatterProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
    injectContactSharer(instance, contactSharerProvider.get());
    injectSectionActionsComponent(instance, sectionActionsComponentProvider.get());
    injectInitialsExtractor(instance, initialsExtractorProvider.get());
  }

  /**
   * Assigns the field directly, which needs BaseReadController.viewModel to be reachable from this
   * package; making it private would break compilation here and in subclass injectors that call
   * this helper.
   */
  public static <T extends BaseViewModel> void injectViewModel(BaseReadController<T> instance,
      T viewModel) {
    instance.viewModel = viewModel;
  }

  public static <T extends BaseViewModel> void injectContactFormatter(BaseReadController<T> instance,
      ContactLikeFormatter contactFormatter) {
    instance.contactFormatter = contactFormatter;
  }

  /**
   * Stores the resolved StringProvider, not the Provider wrapper that this injector keeps in its
   * own stringProvider field.
   */
  public static <T extends BaseViewModel> void injectStringProvider(BaseReadController<T> instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static <T extends BaseViewModel> void injectControllerIntents(BaseReadController<T> instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }

  public static <T extends BaseViewModel> void injectContactSharer(BaseReadController<T> instance,
      ContactSharer contactSharer) {
    instance.contactSharer = contactSharer;
  }

  /**
   * Uses the plural sectionActionsComponent for the parameter and the field, while the type is
   * SectionActionComponent; the assignment targets the field under that plural name.
   */
  public static <T extends BaseViewModel> void injectSectionActionsComponent(
      BaseReadController<T> instance,
      SectionActionComponent sectionActionsComponent) {
    instance.sectionActionsComponent = sectionActionsComponent;
  }

  /**
   * Like the other helpers, it stores whatever value it is given, null included, and replaces any
   * earlier value.
   */
  public static <T extends BaseViewModel> void injectInitialsExtractor(BaseReadController<T> instance,
      InitialsExtractor initialsExtractor) {
    instance.initialsExtractor = initialsExtractor;
  }
}
