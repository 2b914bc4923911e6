/*
 * Builds FlockActionDialogViewModel objects from five stored providers: a formatter, an initials
 * extractor, a rich-contact query, a delete action and an add-to-contacts action. get asks each
 * provider once, in constructor order, and hands the results to newInstance, which calls the view
 * model constructor. Code that already holds the five dependencies can call newInstance directly
 * and skip the providers. create is the static way to obtain the factory.
 */
package com.telterel.ledene.contact_list.action_dialog.flock;

import com.telterel.ledene.common.usecase.contacts.GetRichContactFromFlockQuery;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.InitialsExtractor;
import com.telterel.ledene.teams.usecases.AddToMyContactsAction;
import com.telterel.ledene.teams.usecases.DeleteTeamContactAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlockActionDialogViewModel_Factory implements Factory<FlockActionDialogViewModel> {
  private final Provider<ContactLikeFormatter> formatterProvider;

  private final Provider<InitialsExtractor> initialsExtractorProvider;

  private final Provider<GetRichContactFromFlockQuery> getRichContactFromFlockQueryProvider;

  private final Provider<DeleteTeamContactAction> deleteTeamContactActionProvider;

  private final Provider<AddToMyContactsAction> addToMyContactsActionProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public FlockActionDialogViewModel_Factory(Provider<ContactLikeFormatter> formatterProvider,
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<GetRichContactFromFlockQuery> getRichContactFromFlockQueryProvider,
      Provider<DeleteTeamContactAction> deleteTeamContactActionProvider,
      Provider<AddToMyContactsAction> addToMyContactsActionProvider) {
    this.formatterProvider = formatterProvider;
    this.initialsExtractorProvider = initialsExtractorProvider;
    this.getRichContactFromFlockQueryProvider = getRichContactFromFlockQueryProvider;
    this.deleteTeamContactActionProvider = deleteTeamContactActionProvider;
    this.addToMyContactsActionProvider = addToMyContactsActionProvider;
  }

  @Override
  public FlockActionDialogViewModel get() {
    // Calls new on every get, so each call returns a separate view model. The objects passed into
    // it are whatever the providers return at that moment, whether new or shared.
    return newInstance(formatterProvider.get(), initialsExtractorProvider.get(), getRichContactFromFlockQueryProvider.get(), deleteTeamContactActionProvider.get(), addToMyContactsActionProvider.get());
  }

  public static FlockActionDialogViewModel_Factory create(
      Provider<ContactLikeFormatter> formatterProvider,
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<GetRichContactFromFlockQuery> getRichContactFromFlockQueryProvider,
      Provider<DeleteTeamContactAction> deleteTeamContactActionProvider,
      Provider<AddToMyContactsAction> addToMyContactsActionProvider) {
    return new FlockActionDialogViewModel_Factory(formatterProvider, initialsExtractorProvider, getRichContactFromFlockQueryProvider, deleteTeamContactActionProvider, addToMyContactsActionProvider);
  }

  /**
   * The arguments go to the constructor in the same order as the parameters, so that order must
   * stay in line with the FlockActionDialogViewModel constructor.
   */
  public static FlockActionDialogViewModel newInstance(
      ContactLikeFormatter formatter, InitialsExtractor initialsExtractor,
      GetRichContactFromFlockQuery getRichContactFromFlockQuery,
      DeleteTeamContactAction deleteTeamContactAction,
      AddToMyContactsAction addToMyContactsAction) {
    return new FlockActionDialogViewModel(formatter, initialsExtractor, getRichContactFromFlockQuery, deleteTeamContactAction, addToMyContactsAction);
  }
}
