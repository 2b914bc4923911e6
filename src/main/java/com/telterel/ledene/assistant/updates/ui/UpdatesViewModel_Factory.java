/*
 * Builds UpdatesViewModel instances for Dagger from nine dependencies. The constructor and create
 * only hold the providers, so no dependency is looked up until get() is called. get() then asks
 * each provider for a value in field order and passes the values to newInstance, which calls the
 * UpdatesViewModel constructor. Because newInstance is static and takes ready values, code that
 * already holds the dependencies can build a view model without any providers.
 */
package com.telterel.ledene.assistant.updates.ui;

import com.telterel.ledene.assistant.updates.usecases.ApplyAllUpdatesAction;
import com.telterel.ledene.assistant.updates.usecases.GetUpdatesQuery;
import com.telterel.ledene.common.storage.ClusterCache;
import com.telterel.ledene.common.usecase.account.HasConsentQuery;
import com.telterel.ledene.common.usecase.assistant.GetUpdateCountQuery;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.InitialsExtractor;
import com.telterel.ledene.common.util.NetworkHelper;
import com.telterel.ledene.sync.Synchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatesViewModel_Factory implements Factory<UpdatesViewModel> {
  /**
   * There is one provider per UpdatesViewModel constructor argument, kept in the same order as
   * that constructor's parameters.
   */
  private final Provider<ContactLikeFormatter> contactFormatterProvider;

  private final Provider<InitialsExtractor> initialsExtractorProvider;

  private final Provider<ClusterCache> clusterCacheProvider;

  private final Provider<GetUpdatesQuery> getUpdatesQueryProvider;

  private final Provider<GetUpdateCountQuery> getUpdateCountQueryProvider;

  private final Provider<HasConsentQuery> hasConsentQueryProvider;

  private final Provider<ApplyAllUpdatesAction> applyAllUpdatesActionProvider;

  private final Provider<Synchronizer> synchronizerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public UpdatesViewModel_Factory(
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<ClusterCache> clusterCacheProvider,
      Provider<GetUpdatesQuery> getUpdatesQueryProvider,
      Provider<GetUpdateCountQuery> getUpdateCountQueryProvider,
      Provider<HasConsentQuery> hasConsentQueryProvider,
      Provider<ApplyAllUpdatesAction> applyAllUpdatesActionProvider,
      Provider<Synchronizer> synchronizerProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.contactFormatterProvider = contactFormatterProvider;
    this.initialsExtractorProvider = initialsExtractorProvider;
    this.clusterCacheProvider = clusterCacheProvider;
    this.getUpdatesQueryProvider = getUpdatesQueryProvider;
    this.getUpdateCountQueryProvider = getUpdateCountQueryProvider;
    this.hasConsentQueryProvider = hasConsentQueryProvider;
    this.applyAllUpdatesActionProvider = applyAllUpdatesActionProvider;
    this.synchronizerProvider = synchronizerProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  /**
   * Every call builds a new UpdatesViewModel, because newInstance always uses new; only the
   * dependencies may be shared, depending on how their providers are bound. All nine get() calls
   * run before the constructor, so a provider that throws ends the call before any view model is
   * created.
   */
  @Override
  public UpdatesViewModel get() {
    return newInstance(
        contactFormatterProvider.get(),
        initialsExtractorProvider.get(),
        clusterCacheProvider.get(),
        getUpdatesQueryProvider.get(),
        getUpdateCountQueryProvider.get(),
        hasConsentQueryProvider.get(),
        applyAllUpdatesActionProvider.get(),
        synchronizerProvider.get(),
        networkHelperProvider.get());
  }

  /**
   * This does the same as the constructor and only stores the providers, so a provider only has to
   * be able to supply its value by the first get(), not when the factory is created.
   */
  public static UpdatesViewModel_Factory create(
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<InitialsExtractor> initialsExtractorProvider,
      Provider<ClusterCache> clusterCacheProvider,
      Provider<GetUpdatesQuery> getUpdatesQueryProvider,
      Provider<GetUpdateCountQuery> getUpdateCountQueryProvider,
      Provider<HasConsentQuery> hasConsentQueryProvider,
      Provider<ApplyAllUpdatesAction> applyAllUpdatesActionProvider,
      Provider<Synchronizer> synchronizerProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new UpdatesViewModel_Factory(
        contactFormatterProvider,
        initialsExtractorProvider,
        clusterCacheProvider,
        getUpdatesQueryProvider,
        getUpdateCountQueryProvider,
        hasConsentQueryProvider,
        applyAllUpdatesActionProvider,
        synchronizerProvider,
        networkHelperProvider);
  }

  /**
   * Arguments are passed by position, so a swap of two arguments is caught by the compiler only
   * when neither parameter type accepts the other's value.
   */
  public static UpdatesViewModel newInstance(
      ContactLikeFormatter contactFormatter,
      InitialsExtractor initialsExtractor,
      ClusterCache clusterCache,
      GetUpdatesQuery getUpdatesQuery,
      GetUpdateCountQuery getUpdateCountQuery,
      HasConsentQuery hasConsentQuery,
      ApplyAllUpdatesAction applyAllUpdatesAction,
      Synchronizer synchronizer,
      NetworkHelper networkHelper) {
    return new UpdatesViewModel(
        contactFormatter,
        initialsExtractor,
        clusterCache,
        getUpdatesQuery,
        getUpdateCountQuery,
        hasConsentQuery,
        applyAllUpdatesAction,
        synchronizer,
        networkHelper);
  }
}
