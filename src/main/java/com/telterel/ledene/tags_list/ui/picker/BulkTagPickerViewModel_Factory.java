/*
 * Builds BulkTagPickerViewModel instances from a single EventBus provider. get asks the provider
 * for a bus on every call and passes it to newInstance, which calls the constructor, so each get
 * yields a new view model.
 */
package com.telterel.ledene.tags_list.ui.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Factory} for generating
 * {@link BulkTagPickerViewModel}.
 */
public final class BulkTagPickerViewModel_Factory implements Factory<BulkTagPickerViewModel> {
  private final Provider<EventBus> eventBusProvider;

  public BulkTagPickerViewModel_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BulkTagPickerViewModel get() {
    return newInstance(eventBusProvider.get());
  }

  public static BulkTagPickerViewModel_Factory create(Provider<EventBus> eventBusProvider) {
    return new BulkTagPickerViewModel_Factory(eventBusProvider);
  }

  public static BulkTagPickerViewModel newInstance(EventBus eventBus) {
    return new BulkTagPickerViewModel(eventBus);
  }
}
