/*
 * Builds GetContactListItemDataForFlockQuery objects. Each get() call takes an InitialsExtractor
 * and a ContactLikeFormatter from their providers and hands them to the query constructor through
 * newInstance, returning a new query each time. create is a static shortcut for the public
 * constructor.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.InitialsExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactListItemDataForFlockQuery_Factory implements Factory<GetContactListItemDataForFlockQuery> {
  private final Provider<InitialsExtractor> initialsExtractorProvider;

  private final Provider<ContactLikeFormatter> formatterProvider;

  public GetContactListItemDataForFlockQuery_Factory(
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<ContactLikeFormatter> formatterProvider) {
    this.initialsExtractorProvider = initialsExtractorProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public GetContactListItemDataForFlockQuery get() {
    return newInstance(initialsExtractorProvider.get(), formatterProvider.get());
  }

  public static GetContactListItemDataForFlockQuery_Factory create(
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<ContactLikeFormatter> formatterProvider) {
    return new GetContactListItemDataForFlockQuery_Factory(initialsExtractorProvider, formatterProvider);
  }

  public static GetContactListItemDataForFlockQuery newInstance(
      InitialsExtractor initialsExtractor, ContactLikeFormatter formatter) {
    // Here the initials extractor comes before the formatter, the reverse of
    // GetClusterItemDataQuery's constructor. Since the two types differ, a swapped order fails to
    // compile rather than mixing them up.
    return new GetContactListItemDataForFlockQuery(initialsExtractor, formatter);
  }
}
