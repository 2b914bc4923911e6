/*
 * Builds ContactEditViewModel objects for Dagger from eight use-case providers. These cover
 * creating a personal contact, turning a string into a name, loading a contact, a flock and tags
 * by id, and saving or creating personal and team contacts. The constructor and create() only
 * store the providers. Each get() resolves all eight and passes them through newInstance to the
 * view model constructor. As a dagger.internal.Factory, an instance can serve as the Provider of
 * ContactEditViewModel that the controller's injector asks for.
 */
package com.telterel.ledene.contact_edit.ui;

import com.telterel.ledene.common.usecase.contacts.CreatePersonalContactQuery;
import com.telterel.ledene.common.usecase.contacts.GetContactQuery;
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction;
import com.telterel.ledene.common.usecase.tags.GetTagsForIdsQuery;
import com.telterel.ledene.common.usecase.teams.GetFlockQuery;
import com.telterel.ledene.contact_edit.usecase.StringToFcNameQuery;
import com.telterel.ledene.teams.usecases.CreateTeamContactQuery;
import com.telterel.ledene.teams.usecases.SaveTeamContactAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactEditViewModel_Factory implements Factory<ContactEditViewModel> {
  private final Provider<CreatePersonalContactQuery> createPersonalContactQueryProvider;

  private final Provider<StringToFcNameQuery> stringToFcNameQueryProvider;

  private final Provider<GetContactQuery> getContactQueryProvider;

  private final Provider<GetFlockQuery> getFlockQueryProvider;

  private final Provider<GetTagsForIdsQuery> getTagsForIdsQueryProvider;

  private final Provider<SaveFcContactAction> saveFcContactActionProvider;

  private final Provider<SaveTeamContactAction> saveTeamContactActionProvider;

  /**
   * Holds the provider of CreateTeamContactQuery, whose value becomes the last constructor
   * argument.
   */
  private final Provider<CreateTeamContactQuery> createTeamContactActionProvider;

  /**
   * Stores all eight providers without calling them, so constructing the factory resolves no
   * dependency.
   */
  public ContactEditViewModel_Factory(
      Provider<CreatePersonalContactQuery> createPersonalContactQueryProvider,
      Provider<StringToFcNameQuery> stringToFcNameQueryProvider,
      Provider<GetContactQuery> getContactQueryProvider,
      Provider<GetFlockQuery> getFlockQueryProvider,
      Provider<GetTagsForIdsQuery> getTagsForIdsQueryProvider,
      Provider<SaveFcContactAction> saveFcContactActionProvider,
      Provider<SaveTeamContactAction> saveTeamContactActionProvider,
      Provider<CreateTeamContactQuery> createTeamContactActionProvider) {
    this.createPersonalContactQueryProvider = createPersonalContactQueryProvider;
    this.stringToFcNameQueryProvider = stringToFcNameQueryProvider;
    this.getContactQueryProvider = getContactQueryProvider;
    this.getFlockQueryProvider = getFlockQueryProvider;
    this.getTagsForIdsQueryProvider = getTagsForIdsQueryProvider;
    this.saveFcContactActionProvider = saveFcContactActionProvider;
    this.saveTeamContactActionProvider = saveTeamContactActionProvider;
    this.createTeamContactActionProvider = createTeamContactActionProvider;
  }

  @Override
  public ContactEditViewModel get() {
    // Every call resolves all eight dependencies and builds a new view model. The arguments follow
    // the ContactEditViewModel constructor's order, ending with the team save action and the team
    // contact creation query.
    return newInstance(createPersonalContactQueryProvider.get(), stringToFcNameQueryProvider.get(), getContactQueryProvider.get(), getFlockQueryProvider.get(), getTagsForIdsQueryProvider.get(), saveFcContactActionProvider.get(), saveTeamContactActionProvider.get(), createTeamContactActionProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static ContactEditViewModel_Factory create(
      Provider<CreatePersonalContactQuery> createPersonalContactQueryProvider,
      Provider<StringToFcNameQuery> stringToFcNameQueryProvider,
      Provider<GetContactQuery> getContactQueryProvider,
      Provider<GetFlockQuery> getFlockQueryProvider,
      Provider<GetTagsForIdsQuery> getTagsForIdsQueryProvider,
      Provider<SaveFcContactAction> saveFcContactActionProvider,
      Provider<SaveTeamContactAction> saveTeamContactActionProvider,
      Provider<CreateTeamContactQuery> createTeamContactActionProvider) {
    return new ContactEditViewModel_Factory(createPersonalContactQueryProvider, stringToFcNameQueryProvider, getContactQueryProvider, getFlockQueryProvider, getTagsForIdsQueryProvider, saveFcContactActionProvider, saveTeamContactActionProvider, createTeamContactActionProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no Provider lookups.
   */
  public static ContactEditViewModel newInstance(
      CreatePersonalContactQuery createPersonalContactQuery, StringToFcNameQuery stringToFcNameQuery,
      GetContactQuery getContactQuery, GetFlockQuery getFlockQuery,
      GetTagsForIdsQuery getTagsForIdsQuery, SaveFcContactAction saveFcContactAction,
      SaveTeamContactAction saveTeamContactAction,
      CreateTeamContactQuery createTeamContactAction) {
    return new ContactEditViewModel(createPersonalContactQuery, stringToFcNameQuery, getContactQuery, getFlockQuery, getTagsForIdsQuery, saveFcContactAction, saveTeamContactAction, createTeamContactAction);
  }
}
