/*
 * Sets StoreViewModel's one injectable field, scheduleSyncAction, from a stored provider. The
 * static setter is also called by StoreViewModel_Factory.get, so both paths assign the field the
 * same way.
 */
package com.telterel.ledene.store.ui;

import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreViewModel_MembersInjector implements MembersInjector<StoreViewModel> {
  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  public StoreViewModel_MembersInjector(
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
  }

  public static MembersInjector<StoreViewModel> create(
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    return new StoreViewModel_MembersInjector(scheduleSyncActionProvider);
  }

  @Override
  public void injectMembers(StoreViewModel instance) {
    injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
  }

  /**
   * Writes the package-visible field directly; passing null leaves the view model without a sync
   * action and raises no error here.
   */
  public static void injectScheduleSyncAction(StoreViewModel instance,
      ScheduleSyncAction scheduleSyncAction) {
    instance.scheduleSyncAction = scheduleSyncAction;
  }
}
