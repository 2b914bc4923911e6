/*
 * Builds DuplicatesListViewModel instances under Dagger's Factory contract. The constructor stores
 * ten providers. Each get call pulls one value from every provider in constructor order and passes
 * them to newInstance, which calls the view model constructor. The static methods give two ways
 * in: create when providers are at hand, and newInstance when the ten dependencies themselves are
 * already built.
 */
package com.telterel.ledene.assistant.duplicates.ui;

import com.telterel.ledene.assistant.duplicates.usecases.ForceDuplicatesMergeAllSuccessAction;
import com.telterel.ledene.assistant.duplicates.usecases.GetDuplicatesQuery;
import com.telterel.ledene.assistant.duplicates.usecases.MergeAllDuplicatesAction;
import com.telterel.ledene.common.storage.ClusterCache;
import com.telterel.ledene.common.usecase.account.HasConsentQuery;
import com.telterel.ledene.common.usecase.assistant.GetDuplicateCountQuery;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.InitialsExtractor;
import com.telterel.ledene.common.util.NetworkHelper;
import com.telterel.ledene.sync.Synchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuplicatesListViewModel_Factory implements Factory<DuplicatesListViewModel> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until get runs. Holding the
   * factory does not by itself build the query, the cache or the synchronizer.
   */
  private final Provider<GetDuplicatesQuery> duplicatesQueryProvider;

  private final Provider<GetDuplicateCountQuery> duplicateCountQueryProvider;

  private final Provider<ClusterCache> clusterCacheProvider;

  private final Provider<ContactLikeFormatter> contactFormatterProvider;

  private final Provider<InitialsExtractor> initialsExtractorProvider;

  private final Provider<MergeAllDuplicatesAction> mergeAllDuplicatesActionProvider;

  private final Provider<HasConsentQuery> hasConsentQueryProvider;

  private final Provider<ForceDuplicatesMergeAllSuccessAction> forceDuplicatesMergeAllSuccessActionProvider;

  private final Provider<Synchronizer> syncronizerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Parameter order is the contract shared with create and get. All ten types are distinct here,
   * so a mismatch would fail to compile rather than silently swap values.
   */
  public DuplicatesListViewModel_Factory(Provider<GetDuplicatesQuery> duplicatesQueryProvider,
      Provider<GetDuplicateCountQuery> duplicateCountQueryProvider,
      Provider<ClusterCache> clusterCacheProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<MergeAllDuplicatesAction> mergeAllDuplicatesActionProvider,
      Provider<HasConsentQuery> hasConsentQueryProvider,
      Provider<ForceDuplicatesMergeAllSuccessAction> forceDuplicatesMergeAllSuccessActionProvider,
      Provider<Synchronizer> syncronizerProvider, Provider<NetworkHelper> networkHelperProvider) {
    this.duplicatesQueryProvider = duplicatesQueryProvider;
    this.duplicateCountQueryProvider = duplicateCountQueryProvider;
    this.clusterCacheProvider = clusterCacheProvider;
    this.contactFormatterProvider = contactFormatterProvider;
    this.initialsExtractorProvider = initialsExtractorProvider;
    this.mergeAllDuplicatesActionProvider = mergeAllDuplicatesActionProvider;
    this.hasConsentQueryProvider = hasConsentQueryProvider;
    this.forceDuplicatesMergeAllSuccessActionProvider = forceDuplicatesMergeAllSuccessActionProvider;
    this.syncronizerProvider = syncronizerProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public DuplicatesListViewModel get() {
    // Providers are called left to right, in the order the view model constructor takes them, so a
    // provider that throws stops construction before later providers are touched. Each call
    // returns a new view model because newInstance always uses new. The dependencies inside it may
    // still be shared if their bindings are scoped.
    return newInstance(duplicatesQueryProvider.get(), duplicateCountQueryProvider.get(), clusterCacheProvider.get(), contactFormatterProvider.get(), initialsExtractorProvider.get(), mergeAllDuplicatesActionProvider.get(), hasConsentQueryProvider.get(), forceDuplicatesMergeAllSuccessActionProvider.get(), syncronizerProvider.get(), networkHelperProvider.get());
  }

  /**
   * Wraps the given providers without calling any of them, so it costs nothing and can run before
   * the providers are able to supply values.
   */
  public static DuplicatesListViewModel_Factory create(
      Provider<GetDuplicatesQuery> duplicatesQueryProvider,
      Provider<GetDuplicateCountQuery> duplicateCountQueryProvider,
      Provider<ClusterCache> clusterCacheProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<MergeAllDuplicatesAction> mergeAllDuplicatesActionProvider,
      Provider<HasConsentQuery> hasConsentQueryProvider,
      Provider<ForceDuplicatesMergeAllSuccessAction> forceDuplicatesMergeAllSuccessActionProvider,
      Provider<Synchronizer> syncronizerProvider, Provider<NetworkHelper> networkHelperProvider) {
    return new DuplicatesListViewModel_Factory(duplicatesQueryProvider, duplicateCountQueryProvider, clusterCacheProvider, contactFormatterProvider, initialsExtractorProvider, mergeAllDuplicatesActionProvider, hasConsentQueryProvider, forceDuplicatesMergeAllSuccessActionProvider, syncronizerProvider, networkHelperProvider);
  }

  /**
   * Bypasses providers entirely and forwards its arguments unchanged to the view model
   * constructor. No argument is checked here.
   */
  public static DuplicatesListViewModel newInstance(GetDuplicatesQuery duplicatesQuery,
      GetDuplicateCountQuery duplicateCountQuery, ClusterCache clusterCache,
      ContactLikeFormatter contactFormatter, InitialsExtractor initialsExtractor,
      MergeAllDuplicatesAction mergeAllDuplicatesAction, HasConsentQuery hasConsentQuery,
      ForceDuplicatesMergeAllSuccessAction forceDuplicatesMergeAllSuccessAction,
      Synchronizer syncronizer, NetworkHelper networkHelper) {
    return new DuplicatesListViewModel(duplicatesQuery, duplicateCountQuery, clusterCache, contactFormatter, initialsExtractor, mergeAllDuplicatesAction, hasConsentQuery, forceDuplicatesMergeAllSuccessAction, syncronizer, networkHelper);
  }
}
