/*
 * Fills the injectable fields of a ContactEditController. The injector stores nine providers, and
 * injectMembers resolves each one once and writes the results into the controller, first through
 * BaseController_MembersInjector for the inherited event bus and both analytics trackers, then
 * through this class's static setters for the view model, formatter, sections query, image picker
 * and the two count actions. No provider is touched until injectMembers runs.
 */
package com.telterel.ledene.contact_edit.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.usecase.UpdateContactEditsCountAction;
import com.telterel.ledene.analytics.usecase.UpdateNewContactCountAction;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.images.PickImageFileAction;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.contact_edit.usecase.GetEditContactSectionsQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ContactEditController_MembersInjector implements MembersInjector<ContactEditController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Two providers have the same AnalyticsTracker type and are told apart only by their position.
   * Swapping them in the constructor or in create() would still compile, but each tracker would
   * land in the other's field.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<ContactEditViewModel> viewModelProvider;

  private final Provider<ContactLikeFormatter> formatterProvider;

  private final Provider<GetEditContactSectionsQuery> getEditContactSectionsQueryProvider;

  private final Provider<PickImageFileAction> pickImageFileActionProvider;

  private final Provider<UpdateNewContactCountAction> updateNewContactCountActionProvider;

  private final Provider<UpdateContactEditsCountAction> updateContactEditsCountActionProvider;

  public ContactEditController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ContactEditViewModel> viewModelProvider,
      Provider<ContactLikeFormatter> formatterProvider,
      Provider<GetEditContactSectionsQuery> getEditContactSectionsQueryProvider,
      Provider<PickImageFileAction> pickImageFileActionProvider,
      Provider<UpdateNewContactCountAction> updateNewContactCountActionProvider,
      Provider<UpdateContactEditsCountAction> updateContactEditsCountActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.formatterProvider = formatterProvider;
    this.getEditContactSectionsQueryProvider = getEditContactSectionsQueryProvider;
    this.pickImageFileActionProvider = pickImageFileActionProvider;
    this.updateNewContactCountActionProvider = updateNewContactCountActionProvider;
    this.updateContactEditsCountActionProvider = updateContactEditsCountActionProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, and no provider is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<ContactEditController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider, Provider<ContactEditViewModel> viewModelProvider,
      Provider<ContactLikeFormatter> formatterProvider,
      Provider<GetEditContactSectionsQuery> getEditContactSectionsQueryProvider,
      Provider<PickImageFileAction> pickImageFileActionProvider,
      Provider<UpdateNewContactCountAction> updateNewContactCountActionProvider,
      Provider<UpdateContactEditsCountAction> updateContactEditsCountActionProvider) {
    return new ContactEditController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, formatterProvider, getEditContactSectionsQueryProvider, pickImageFileActionProvider, updateNewContactCountActionProvider, updateContactEditsCountActionProvider);
  }

  @Override
  public void injectMembers(ContactEditController instance) {
    // Inherited BaseController fields are set first, then this class's own fields. Each provider's
    // get() is called once per injection, so a provider that hands out new objects gives this
    // controller its own fresh copies.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectGetEditContactSectionsQuery(instance, getEditContactSectionsQueryProvider.get());
    injectPickImageFileAction(instance, pickImageFileActionProvider.get());
    injectUpdateNewContactCountAction(instance, updateNewContactCountActionProvider.get());
    injectUpdateContactEditsCountAction(instance, updateContactEditsCountActionProvider.get());
  }

  /**
   * These static setters write straight to the controller's fields, so those fields must be
   * visible within this package. Code can call a setter on its own to inject a single field
   * without building the whole injector.
   */
  public static void injectViewModel(ContactEditController instance, ContactEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFormatter(ContactEditController instance,
      ContactLikeFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectGetEditContactSectionsQuery(ContactEditController instance,
      GetEditContactSectionsQuery getEditContactSectionsQuery) {
    instance.getEditContactSectionsQuery = getEditContactSectionsQuery;
  }

  public static void injectPickImageFileAction(ContactEditController instance,
      PickImageFileAction pickImageFileAction) {
    instance.pickImageFileAction = pickImageFileAction;
  }

  public static void injectUpdateNewContactCountAction(ContactEditController instance,
      UpdateNewContactCountAction updateNewContactCountAction) {
    instance.updateNewContactCountAction = updateNewContactCountAction;
  }

  public static void injectUpdateContactEditsCountAction(ContactEditController instance,
      UpdateContactEditsCountAction updateContactEditsCountAction) {
    instance.updateContactEditsCountAction = updateContactEditsCountAction;
  }
}
