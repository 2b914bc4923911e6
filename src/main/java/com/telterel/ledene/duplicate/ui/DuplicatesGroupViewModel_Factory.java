/*
 * Builds DuplicatesGroupViewModel objects from six providers covering merge preview, contact
 * formatting, initials extraction, contact lookup for a cluster, merging, and cluster lookup by
 * ids. create only stores the providers. Each get() resolves all six at that moment and hands them
 * to newInstance, which calls the constructor, so each get() yields a distinct view model.
 */
package com.telterel.ledene.duplicate.ui;

import com.telterel.ledene.common.usecase.clusters.GetClustersByIdsQuery;
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.InitialsExtractor;
import com.telterel.ledene.duplicate.usecase.GetContactMergePreviewQuery;
import com.telterel.ledene.duplicate.usecase.MergeDuplicatesAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuplicatesGroupViewModel_Factory implements Factory<DuplicatesGroupViewModel> {
  /**
   * The field is named getContactMergePreviewProvider while the matching newInstance parameter is
   * getContactMergePreviewQuery; both carry the same GetContactMergePreviewQuery.
   */
  private final Provider<GetContactMergePreviewQuery> getContactMergePreviewProvider;

  private final Provider<ContactLikeFormatter> formatterProvider;

  private final Provider<InitialsExtractor> initialsExtractorProvider;

  private final Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider;

  private final Provider<MergeDuplicatesAction> mergeDuplicatesActionProvider;

  private final Provider<GetClustersByIdsQuery> getClustersByIdsQueryProvider;

  /**
   * Nothing is requested from the providers here, so a provider that fails shows its error only on
   * the first get().
   */
  public DuplicatesGroupViewModel_Factory(
      Provider<GetContactMergePreviewQuery> getContactMergePreviewProvider,
      Provider<ContactLikeFormatter> formatterProvider,
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider,
      Provider<MergeDuplicatesAction> mergeDuplicatesActionProvider,
      Provider<GetClustersByIdsQuery> getClustersByIdsQueryProvider) {
    this.getContactMergePreviewProvider = getContactMergePreviewProvider;
    this.formatterProvider = formatterProvider;
    this.initialsExtractorProvider = initialsExtractorProvider;
    this.getUabContactForClusterQueryProvider = getUabContactForClusterQueryProvider;
    this.mergeDuplicatesActionProvider = mergeDuplicatesActionProvider;
    this.getClustersByIdsQueryProvider = getClustersByIdsQueryProvider;
  }

  @Override
  public DuplicatesGroupViewModel get() {
    // All six provider types differ, so passing them in the wrong order fails to compile rather
    // than mixing up dependencies; the order here must still follow newInstance.
    return newInstance(getContactMergePreviewProvider.get(), formatterProvider.get(), initialsExtractorProvider.get(), getUabContactForClusterQueryProvider.get(), mergeDuplicatesActionProvider.get(), getClustersByIdsQueryProvider.get());
  }

  public static DuplicatesGroupViewModel_Factory create(
      Provider<GetContactMergePreviewQuery> getContactMergePreviewProvider,
      Provider<ContactLikeFormatter> formatterProvider,
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider,
      Provider<MergeDuplicatesAction> mergeDuplicatesActionProvider,
      Provider<GetClustersByIdsQuery> getClustersByIdsQueryProvider) {
    return new DuplicatesGroupViewModel_Factory(getContactMergePreviewProvider, formatterProvider, initialsExtractorProvider, getUabContactForClusterQueryProvider, mergeDuplicatesActionProvider, getClustersByIdsQueryProvider);
  }

  /**
   * Takes resolved values in the constructor's order and skips providers entirely, so a caller
   * that holds the six objects can build a view model without a factory instance.
   */
  public static DuplicatesGroupViewModel newInstance(
      GetContactMergePreviewQuery getContactMergePreviewQuery, ContactLikeFormatter formatter,
      InitialsExtractor initialsExtractor,
      GetUabContactForClusterQuery getUabContactForClusterQuery,
      MergeDuplicatesAction mergeDuplicatesAction, GetClustersByIdsQuery getClustersByIdsQuery) {
    return new DuplicatesGroupViewModel(getContactMergePreviewQuery, formatter, initialsExtractor, getUabContactForClusterQuery, mergeDuplicatesAction, getClustersByIdsQuery);
  }
}
