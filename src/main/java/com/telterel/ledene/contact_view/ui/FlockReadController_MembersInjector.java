/*
 * Fills the injectable fields of a FlockReadController from twelve providers. injectMembers first
 * sets the three BaseController fields through BaseController_MembersInjector. It then sets the
 * seven BaseReadController fields through BaseReadController_MembersInjector. Last, it sets the
 * two fields declared on FlockReadController itself, using the static inject methods in this
 * class. Each injectMembers call draws a new value from every provider, so injecting the same
 * controller twice replaces all twelve fields.
 */
package com.telterel.ledene.contact_view.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.usecase.UpdateNewContactCountAction;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.InitialsExtractor;
import com.telterel.ledene.contact_view.sections.usecases.GetFlockReadSectionsQuery;
import com.telterel.ledene.ui.contact_view.ContactSharer;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FlockReadController_MembersInjector implements MembersInjector<FlockReadController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This provider and the next one share the type AnalyticsTracker and differ only by position.
   * Swapping them in the constructor, in create or in injectMembers would still compile but would
   * silently cross the busboy and app trackers.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  /**
   * The view model is passed to the BaseReadController injector, not to a field on
   * FlockReadController. That base field receives whatever FlockReadViewModel this provider
   * returns.
   */
  private final Provider<FlockReadViewModel> viewModelProvider;

  private final Provider<ContactLikeFormatter> contactFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<ContactSharer> contactSharerProvider;

  private final Provider<SectionActionComponent> sectionActionsComponentProvider;

  private final Provider<InitialsExtractor> initialsExtractorProvider;

  private final Provider<GetFlockReadSectionsQuery> getFlockReadSectionsQueryProvider;

  private final Provider<UpdateNewContactCountAction> updateNewContactCountActionProvider;

  /**
   * The parameter order must match create and the field assignments below. This matters most for
   * the two AnalyticsTracker arguments, which the compiler cannot tell apart.
   */
  public FlockReadController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<FlockReadViewModel> viewModelProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<StringProvider> stringProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<ContactSharer> contactSharerProvider,
      Provider<SectionActionComponent> sectionActionsComponentProvider,
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<GetFlockReadSectionsQuery> getFlockReadSectionsQueryProvider,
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
    this.getFlockReadSectionsQueryProvider = getFlockReadSectionsQueryProvider;
    this.updateNewContactCountActionProvider = updateNewContactCountActionProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and only forwards to the
   * constructor. Callers therefore see only injectMembers and the static helpers.
   */
  public static MembersInjector<FlockReadController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<FlockReadViewModel> viewModelProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<StringProvider> stringProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<ContactSharer> contactSharerProvider,
      Provider<SectionActionComponent> sectionActionsComponentProvider,
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<GetFlockReadSectionsQuery> getFlockReadSectionsQueryProvider,
      Provider<UpdateNewContactCountAction> updateNewContactCountActionProvider) {
    return new FlockReadController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, contactFormatterProvider, stringProvider, controllerIntentsProvider, contactSharerProvider, sectionActionsComponentProvider, initialsExtractorProvider, getFlockReadSectionsQueryProvider, updateNewContactCountActionProvider);
  }

  @Override
  public void injectMembers(FlockReadController instance) {
    // Fields are written from the top of the hierarchy down: BaseController, then
    // BaseReadController, then FlockReadController. Each line calls its provider exactly once.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    BaseReadController_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseReadController_MembersInjector.injectContactFormatter(instance, contactFormatterProvider.get());
    BaseReadController_MembersInjector.injectStringProvider(instance, stringProvider.get());
    BaseReadController_MembersInjector.injectControllerIntents(instance, controllerIntentsProvider.get());
    BaseReadController_MembersInjector.injectContactSharer(instance, contactSharerProvider.get());
    BaseReadController_MembersInjector.injectSectionActionsComponent(instance, sectionActionsComponentProvider.get());
    BaseReadController_MembersInjector.injectInitialsExtractor(instance, initialsExtractorProvider.get());
    // The two fields declared on FlockReadController are written last, after every inherited field
    // is already in place.
    injectGetFlockReadSectionsQuery(instance, getFlockReadSectionsQueryProvider.get());
    injectUpdateNewContactCountAction(instance, updateNewContactCountActionProvider.get());
  }

  /**
   * Assigns the field directly, with no null check. The getFlockReadSectionsQuery field on
   * FlockReadController must therefore stay non-private and visible from this package.
   */
  public static void injectGetFlockReadSectionsQuery(FlockReadController instance,
      GetFlockReadSectionsQuery getFlockReadSectionsQuery) {
    instance.getFlockReadSectionsQuery = getFlockReadSectionsQuery;
  }

  /**
   * Same direct assignment for updateNewContactCountAction, with the same visibility rule and no
   * null check. The static form lets a caller set this one field without running injectMembers.
   */
  public static void injectUpdateNewContactCountAction(FlockReadController instance,
      UpdateNewContactCountAction updateNewContactCountAction) {
    instance.updateNewContactCountAction = updateNewContactCountAction;
  }
}
