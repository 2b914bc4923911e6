/*
 * Builds GetClusterItemDataQuery objects by pulling a ContactLikeFormatter and an
 * InitialsExtractor from their providers on each get() call. It passes them, formatter first, to
 * the query's constructor through newInstance. create wraps the public constructor, and
 * newInstance serves callers that already hold both dependencies.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.InitialsExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClusterItemDataQuery_Factory implements Factory<GetClusterItemDataQuery> {
  private final Provider<ContactLikeFormatter> formatterProvider;

  private final Provider<InitialsExtractor> initialsExtractorProvider;

  public GetClusterItemDataQuery_Factory(Provider<ContactLikeFormatter> formatterProvider,
      Provider<InitialsExtractor> initialsExtractorProvider) {
    this.formatterProvider = formatterProvider;
    this.initialsExtractorProvider = initialsExtractorProvider;
  }

  @Override
  public GetClusterItemDataQuery get() {
    return newInstance(formatterProvider.get(), initialsExtractorProvider.get());
  }

  public static GetClusterItemDataQuery_Factory create(
      Provider<ContactLikeFormatter> formatterProvider,
      Provider<InitialsExtractor> initialsExtractorProvider) {
    return new GetClusterItemDataQuery_Factory(formatterProvider, initialsExtractorProvider);
  }

  public static GetClusterItemDataQuery newInstance(ContactLikeFormatter formatter,
      InitialsExtractor initialsExtractor) {
    // The constructor takes the formatter before the initials extractor, while the flock factory
    // in this package passes the same two types the other way round.
    return new GetClusterItemDataQuery(formatter, initialsExtractor);
  }
}
