/*
 * Builds ClusterActionDialogViewModel objects for Dagger from five dependencies: a contact
 * formatter, an initials extractor, a cluster-to-contact query, and delete-cluster and
 * save-contact actions. The factory keeps Provider handles. get() resolves them in constructor
 * order and passes the values to newInstance, which calls the view model's constructor.
 */
package com.telterel.ledene.contact_list.action_dialog.cluster;

import com.telterel.ledene.common.usecase.clusters.DeleteClusterAction;
import com.telterel.ledene.common.usecase.contacts.GetContactForClusterQuery;
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.InitialsExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClusterActionDialogViewModel_Factory implements Factory<ClusterActionDialogViewModel> {
  /**
   * Providers are stored unresolved, so each dependency is fetched only when get() runs.
   */
  private final Provider<ContactLikeFormatter> formatterProvider;

  private final Provider<InitialsExtractor> initialsExtractorProvider;

  private final Provider<GetContactForClusterQuery> getContactForClusterQueryProvider;

  private final Provider<DeleteClusterAction> deleteClusterActionProvider;

  private final Provider<SaveFcContactAction> saveFcContactActionProvider;

  public ClusterActionDialogViewModel_Factory(
      Provider<ContactLikeFormatter> formatterProvider,
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<GetContactForClusterQuery> getContactForClusterQueryProvider,
      Provider<DeleteClusterAction> deleteClusterActionProvider,
      Provider<SaveFcContactAction> saveFcContactActionProvider) {
    this.formatterProvider = formatterProvider;
    this.initialsExtractorProvider = initialsExtractorProvider;
    this.getContactForClusterQueryProvider = getContactForClusterQueryProvider;
    this.deleteClusterActionProvider = deleteClusterActionProvider;
    this.saveFcContactActionProvider = saveFcContactActionProvider;
  }

  @Override
  public ClusterActionDialogViewModel get() {
    // Every call builds a new view model, and nothing is cached here. The five values are fetched
    // in the order newInstance expects, and since their types all differ, a misordered argument
    // fails to compile.
    return newInstance(
        formatterProvider.get(),
        initialsExtractorProvider.get(),
        getContactForClusterQueryProvider.get(),
        deleteClusterActionProvider.get(),
        saveFcContactActionProvider.get());
  }

  /**
   * Static shortcut for the constructor; the providers are not called yet.
   */
  public static ClusterActionDialogViewModel_Factory create(
      Provider<ContactLikeFormatter> formatterProvider,
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<GetContactForClusterQuery> getContactForClusterQueryProvider,
      Provider<DeleteClusterAction> deleteClusterActionProvider,
      Provider<SaveFcContactAction> saveFcContactActionProvider) {
    return new ClusterActionDialogViewModel_Factory(
        formatterProvider,
        initialsExtractorProvider,
        getContactForClusterQueryProvider,
        deleteClusterActionProvider,
        saveFcContactActionProvider);
  }

  public static ClusterActionDialogViewModel newInstance(ContactLikeFormatter formatter,
      InitialsExtractor initialsExtractor, GetContactForClusterQuery getContactForClusterQuery,
      DeleteClusterAction deleteClusterAction, SaveFcContactAction saveFcContactAction) {
    // Positional constructor call, usable directly when the five dependency values are already at
    // hand, without providers.
    return new ClusterActionDialogViewModel(formatter, initialsExtractor,
        getContactForClusterQuery, deleteClusterAction, saveFcContactAction);
  }
}
