/*
 * Supplies RnTagsBulkAssignViewModel, which takes no dependencies, so one shared factory serves
 * all callers while each get builds a new view model.
 */
package com.telterel.ledene.tags_list.ui.picker;

import dagger.internal.Factory;

public final class RnTagsBulkAssignViewModel_Factory implements Factory<RnTagsBulkAssignViewModel> {
  private static final RnTagsBulkAssignViewModel_Factory INSTANCE = new RnTagsBulkAssignViewModel_Factory();

  @Override
  public RnTagsBulkAssignViewModel get() {
    return provideInstance();
  }

  public static RnTagsBulkAssignViewModel provideInstance() {
    return new RnTagsBulkAssignViewModel();
  }

  public static RnTagsBulkAssignViewModel_Factory create() {
    // Always returns the same INSTANCE, not a new factory.
    return INSTANCE;
  }

  public static RnTagsBulkAssignViewModel newRnTagsBulkAssignViewModel() {
    return new RnTagsBulkAssignViewModel();
  }
}
