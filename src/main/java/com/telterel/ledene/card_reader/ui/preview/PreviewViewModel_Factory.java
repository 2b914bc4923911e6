/*
 * Builds PreviewViewModel objects from four dependencies, either lazily through the providers held
 * by a factory instance or directly through newInstance. create stores the providers. Each get()
 * then asks all four for a value and passes them, in constructor order, to newInstance, so every
 * call returns a new view model.
 */
package com.telterel.ledene.card_reader.ui.preview;

import com.telterel.ledene.card_reader.usecases.DeleteFileAction;
import com.telterel.ledene.card_reader.usecases.GetCardQuotaQuery;
import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<DeleteFileAction> deleteFileActionProvider;

  private final Provider<IsPremiumUserQuery> isPremiumUserQueryProvider;

  private final Provider<GetCardQuotaQuery> getCardQuotaQueryProvider;

  /**
   * Despite its name, this field holds the provider of StringProvider, not the StringProvider
   * itself; get() calls its get() to reach the StringProvider.
   */
  private final Provider<StringProvider> stringProvider;

  public PreviewViewModel_Factory(Provider<DeleteFileAction> deleteFileActionProvider,
      Provider<IsPremiumUserQuery> isPremiumUserQueryProvider,
      Provider<GetCardQuotaQuery> getCardQuotaQueryProvider,
      Provider<StringProvider> stringProvider) {
    this.deleteFileActionProvider = deleteFileActionProvider;
    this.isPremiumUserQueryProvider = isPremiumUserQueryProvider;
    this.getCardQuotaQueryProvider = getCardQuotaQueryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PreviewViewModel get() {
    return newInstance(deleteFileActionProvider.get(), isPremiumUserQueryProvider.get(), getCardQuotaQueryProvider.get(), stringProvider.get());
  }

  public static PreviewViewModel_Factory create(Provider<DeleteFileAction> deleteFileActionProvider,
      Provider<IsPremiumUserQuery> isPremiumUserQueryProvider,
      Provider<GetCardQuotaQuery> getCardQuotaQueryProvider,
      Provider<StringProvider> stringProvider) {
    return new PreviewViewModel_Factory(deleteFileActionProvider, isPremiumUserQueryProvider, getCardQuotaQueryProvider, stringProvider);
  }

  /**
   * This is the single place that calls the constructor, shared by get() and by code that already
   * holds the dependencies. A change to PreviewViewModel's constructor must be matched here.
   */
  public static PreviewViewModel newInstance(DeleteFileAction deleteFileAction,
      IsPremiumUserQuery isPremiumUserQuery, GetCardQuotaQuery getCardQuotaQuery,
      StringProvider stringProvider) {
    return new PreviewViewModel(deleteFileAction, isPremiumUserQuery, getCardQuotaQuery, stringProvider);
  }
}
