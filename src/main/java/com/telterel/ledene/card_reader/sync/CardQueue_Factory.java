/*
 * Builds CardQueue objects for Dagger from eleven collaborators, all passed through CardQueue's
 * constructor. Providers for them are captured once, when the factory is constructed or obtained
 * through create. Each get call then reads every provider at that moment and hands the results to
 * a new CardQueue. newInstance builds the same object from values the caller already holds and
 * skips the providers entirely. No state is kept besides the providers, so this factory never
 * caches a CardQueue.
 */
package com.telterel.ledene.card_reader.sync;

import com.telterel.ledene.card_reader.sync.usecases.DeleteCardImagesAction;
import com.telterel.ledene.card_reader.sync.usecases.DownsizeCardImagesAction;
import com.telterel.ledene.card_reader.sync.usecases.RefreshCardContactAction;
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAction;
import com.telterel.ledene.card_reader.usecases.GetCardQuotaQuery;
import com.telterel.ledene.common.JobScheduleManager;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction;
import com.telterel.ledene.common.usecase.contacts.GetContactQuery;
import com.telterel.ledene.common.util.FeatureFlags;
import com.telterel.ledene.database.repo.CardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the member injectors, this class produces the object itself. Every CardQueue dependency
 * therefore arrives through the constructor rather than by field assignment after construction.
 */
public final class CardQueue_Factory implements Factory<CardQueue> {
  private final Provider<CardRepo> cardRepoProvider;

  private final Provider<JobScheduleManager> jobScheduleManagerProvider;

  private final Provider<GetCardQuotaQuery> getCardQuotaQueryProvider;

  private final Provider<GetContactQuery> getContactQueryProvider;

  private final Provider<RefreshCardContactAction> refreshCardContactActionProvider;

  private final Provider<DeleteContactAction> deleteContactActionProvider;

  private final Provider<UploadCardAction> uploadCardActionProvider;

  private final Provider<DownsizeCardImagesAction> downsizeCardImagesActionProvider;

  private final Provider<DeleteCardImagesAction> deleteCardImagesActionProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * The parameter order mirrors CardQueue's constructor. The eleven provider types are all
   * distinct, so passing two providers in swapped positions would not compile. A null provider is
   * stored as is and fails only when get reads it.
   */
  public CardQueue_Factory(
      Provider<CardRepo> cardRepoProvider,
      Provider<JobScheduleManager> jobScheduleManagerProvider,
      Provider<GetCardQuotaQuery> getCardQuotaQueryProvider,
      Provider<GetContactQuery> getContactQueryProvider,
      Provider<RefreshCardContactAction> refreshCardContactActionProvider,
      Provider<DeleteContactAction> deleteContactActionProvider,
      Provider<UploadCardAction> uploadCardActionProvider,
      Provider<DownsizeCardImagesAction> downsizeCardImagesActionProvider,
      Provider<DeleteCardImagesAction> deleteCardImagesActionProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.cardRepoProvider = cardRepoProvider;
    this.jobScheduleManagerProvider = jobScheduleManagerProvider;
    this.getCardQuotaQueryProvider = getCardQuotaQueryProvider;
    this.getContactQueryProvider = getContactQueryProvider;
    this.refreshCardContactActionProvider = refreshCardContactActionProvider;
    this.deleteContactActionProvider = deleteContactActionProvider;
    this.uploadCardActionProvider = uploadCardActionProvider;
    this.downsizeCardImagesActionProvider = downsizeCardImagesActionProvider;
    this.deleteCardImagesActionProvider = deleteCardImagesActionProvider;
    this.accountKeeperProvider = accountKeeperProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Builds a new CardQueue on every call. Any sharing of one queue must come from a caller caching
   * the result. Providers are read in argument order, so if one throws, no CardQueue is built and
   * the providers after it are never called.
   */
  @Override
  public CardQueue get() {
    return new CardQueue(
        cardRepoProvider.get(),
        jobScheduleManagerProvider.get(),
        getCardQuotaQueryProvider.get(),
        getContactQueryProvider.get(),
        refreshCardContactActionProvider.get(),
        deleteContactActionProvider.get(),
        uploadCardActionProvider.get(),
        downsizeCardImagesActionProvider.get(),
        deleteCardImagesActionProvider.get(),
        accountKeeperProvider.get(),
        featureFlagsProvider.get());
  }

  /**
   * Takes the same parameters, in the same order, as the constructor and only forwards them to it.
   */
  public static CardQueue_Factory create(
      Provider<CardRepo> cardRepoProvider,
      Provider<JobScheduleManager> jobScheduleManagerProvider,
      Provider<GetCardQuotaQuery> getCardQuotaQueryProvider,
      Provider<GetContactQuery> getContactQueryProvider,
      Provider<RefreshCardContactAction> refreshCardContactActionProvider,
      Provider<DeleteContactAction> deleteContactActionProvider,
      Provider<UploadCardAction> uploadCardActionProvider,
      Provider<DownsizeCardImagesAction> downsizeCardImagesActionProvider,
      Provider<DeleteCardImagesAction> deleteCardImagesActionProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new CardQueue_Factory(
        cardRepoProvider,
        jobScheduleManagerProvider,
        getCardQuotaQueryProvider,
        getContactQueryProvider,
        refreshCardContactActionProvider,
        deleteContactActionProvider,
        uploadCardActionProvider,
        downsizeCardImagesActionProvider,
        deleteCardImagesActionProvider,
        accountKeeperProvider,
        featureFlagsProvider);
  }

  /**
   * The caller passes ready instances, which go straight to the CardQueue constructor in the same
   * order, with no null checks here. Adding a CardQueue dependency means updating this, get,
   * create and the constructor together.
   */
  public static CardQueue newInstance(
      CardRepo cardRepo,
      JobScheduleManager jobScheduleManager,
      GetCardQuotaQuery getCardQuotaQuery,
      GetContactQuery getContactQuery,
      RefreshCardContactAction refreshCardContactAction,
      DeleteContactAction deleteContactAction,
      UploadCardAction uploadCardAction,
      DownsizeCardImagesAction downsizeCardImagesAction,
      DeleteCardImagesAction deleteCardImagesAction,
      AccountKeeper accountKeeper,
      FeatureFlags featureFlags) {
    return new CardQueue(
        cardRepo,
        jobScheduleManager,
        getCardQuotaQuery,
        getContactQuery,
        refreshCardContactAction,
        deleteContactAction,
        uploadCardAction,
        downsizeCardImagesAction,
        deleteCardImagesAction,
        accountKeeper,
        featureFlags);
  }
}
