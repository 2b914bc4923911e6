/*
 * Injects every dependency of ContactReadController: three base-controller values, seven
 * BaseReadController values and two values of its own, the read-sections query and the new-contact
 * count action. It takes twelve providers at construction. In injectMembers, it resolves them in
 * declaration order. The inherited fields are written through the static helpers of
 * BaseController_MembersInjector and BaseReadController_MembersInjector, so they are set by the
 * same code as for any other read controller. The two contact-specific fields are written through
 * the helpers declared here.
 */
package com.telterel.ledene.contact_view.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.usecase.UpdateNewContactCountAction;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.InitialsExtractor;
import com.telterel.ledene.contact_view.sections.usecases.GetContactReadSectionsQuery;
import com.telterel.ledene.ui.contact_view.ContactSharer;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ContactReadController_MembersInjector implements MembersInjector<ContactReadController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  /**
   * Typed to the concrete ContactReadViewModel rather than a generic T; its value lands in the
   * inherited viewModel field through BaseReadController_MembersInjector.injectViewModel.
   */
  private final Provider<ContactReadViewModel> viewModelProvider;

  private final Provider<ContactLikeFormatter> contactFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<ContactSharer> contactSharerProvider;

  private final Provider<SectionActionComponent> sectionActionsComponentProvider;

  private final Provider<InitialsExtractor> initialsExtractorProvider;

  /**
   * First of the two providers specific to this controller; both are resolved last in
   * injectMembers.
   */
  private final Provider<GetContactReadSectionsQuery> getContactReadSectionsQueryProvider;

  /**
   * Resolved on every injectMembers call, so injecting two controllers calls its get twice.
   */
  private final Provider<UpdateNewContactCountAction> updateNewContactCountActionProvider;

  /**
   * Parameters come in the same order as the fields; nothing is resolved here.
   */
  public ContactReadController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ContactReadViewModel> viewModelProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<StringProvider> stringProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<ContactSharer> contactSharerProvider,
      Provider<SectionActionComponent> sectionActionsComponentProvider,
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<GetContactReadSectionsQuery> getContactReadSectionsQueryProvider,
      Provider<UpdateNewContactCountAction> updateNewContactCountActionProvider) {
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
    this.getContactReadSectionsQueryProvider = getContactReadSectionsQueryProvider;
    this.updateNewContactCountActionProvider = updateNewContactCountActionProvider;
  }

  /**
   * Same parameter order as the constructor; the two AnalyticsTracker parameters share a type, so
   * their order has to be kept by hand.
   */
  public static MembersInjector<ContactReadController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ContactReadViewModel> viewModelProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<StringProvider> stringProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<ContactSharer> contactSharerProvider,
      Provider<SectionActionComponent> sectionActionsComponentProvider,
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<GetContactReadSectionsQuery> getContactReadSectionsQueryProvider,
      Provider<UpdateNewContactCountAction> updateNewContactCountActionProvider) {
    return new ContactReadController_MembersInjector(
        eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, contactFormatterProvider, stringProvider, controllerIntentsProvider, contactSharerProvider, sectionActionsComponentProvider, initialsExtractorProvider, getContactReadSectionsQueryProvider, updateNewContactCountActionProvider);
  }

  /**
   * Runs in three stages: BaseController fields, then BaseReadController fields, then this
   * controller's two fields. Each get is called just before its assignment, so a failure midway
   * leaves the later fields untouched.
   */
  @Override
  public void injectMembers(ContactReadController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // Compiles only because ContactReadController is a BaseReadController whose view-model type
    // accepts a ContactReadViewModel; the helper's T is inferred at this call.
    BaseReadController_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseReadController_MembersInjector.injectContactFormatter(instance, contactFormatterProvider.get());
    BaseReadController_MembersInjector.injectStringProvider(instance, stringProvider.get());
    BaseReadController_MembersInjector.injectControllerIntents(instance, controllerIntentsProvider.get());
    BaseReadController_MembersInjector.injectContactSharer(instance, contactSharerProvider.get());
    BaseReadController_MembersInjector.injectSectionActionsComponent(instance, sectionActionsComponentProvider.get());
    BaseReadController_MembersInjector.injectInitialsExtractor(instance, initialsExtractorProvider.get());
    // Contact-specific fields come last, after every inherited field is already in place.
    injectGetContactReadSectionsQuery(instance, getContactReadSectionsQueryProvider.get());
    injectUpdateNewContactCountAction(instance, updateNewContactCountActionProvider.get());
  }

  /**
   * Direct field write, so the controller's getContactReadSectionsQuery field must stay accessible
   * from this package; a second call replaces the previous query.
   */
  public static void injectGetContactReadSectionsQuery(ContactReadController instance,
      GetContactReadSectionsQuery getContactReadSectionsQuery) {
    instance.getContactReadSectionsQuery = getContactReadSectionsQuery;
  }

  /**
   * Same pattern as the helper above: the value, null included, is stored as given and overwrites
   * any earlier one.
   */
  public static void injectUpdateNewContactCountAction(ContactReadController instance,
      UpdateNewContactCountAction updateNewContactCountAction) {
    instance.updateNewContactCountAction = updateNewContactCountAction;
  }
}
