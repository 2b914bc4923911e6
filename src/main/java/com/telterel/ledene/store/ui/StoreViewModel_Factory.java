/*
 * Builds StoreViewModel for Dagger in two stages: construction with a Store and StringProvider,
 * then field injection of scheduleSyncAction. The second stage reuses
 * StoreViewModel_MembersInjector's static setter rather than a separate copy of the assignment.
 */
package com.telterel.ledene.store.ui;

import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.store.Store;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreViewModel_Factory implements Factory<StoreViewModel> {
  private final Provider<Store> storeProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  public StoreViewModel_Factory(Provider<Store> storeProvider,
      Provider<StringProvider> stringProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    this.storeProvider = storeProvider;
    this.stringProvider = stringProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
  }

  @Override
  public StoreViewModel get() {
    // scheduleSyncAction is set only after the constructor returns, so it is still null while the
    // constructor runs and must not be used there.
    StoreViewModel instance = newInstance(storeProvider.get(), stringProvider.get());
    StoreViewModel_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
    return instance;
  }

  public static StoreViewModel_Factory create(Provider<Store> storeProvider,
      Provider<StringProvider> stringProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    return new StoreViewModel_Factory(storeProvider, stringProvider, scheduleSyncActionProvider);
  }

  /**
   * Produces a view model with scheduleSyncAction unset; callers other than get must inject it
   * themselves before relying on it.
   */
  public static StoreViewModel newInstance(Store store, StringProvider stringProvider) {
    return new StoreViewModel(store, stringProvider);
  }
}
