/*
 * Builds ExportCardsAction objects from a storage directory, a string source and a time source.
 * create keeps the three providers. Each get() asks every one of them for a value and passes them,
 * in constructor order, to newInstance, giving a new action per call.
 */
package com.telterel.ledene.card_reader.usecases;

import com.telterel.ledene.common.storage.StorageDirectory;
import com.telterel.ledene.common.system.TimeProvider;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportCardsAction_Factory implements Factory<ExportCardsAction> {
  private final Provider<StorageDirectory> storageDirectoryProvider;

  /**
   * Despite its name, this field is the provider of StringProvider; get() calls its get() to reach
   * the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<TimeProvider> timeProvider;

  public ExportCardsAction_Factory(Provider<StorageDirectory> storageDirectoryProvider,
      Provider<StringProvider> stringProvider, Provider<TimeProvider> timeProvider) {
    this.storageDirectoryProvider = storageDirectoryProvider;
    this.stringProvider = stringProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ExportCardsAction get() {
    return newInstance(storageDirectoryProvider.get(), stringProvider.get(), timeProvider.get());
  }

  public static ExportCardsAction_Factory create(
      Provider<StorageDirectory> storageDirectoryProvider, Provider<StringProvider> stringProvider,
      Provider<TimeProvider> timeProvider) {
    return new ExportCardsAction_Factory(storageDirectoryProvider, stringProvider, timeProvider);
  }

  /**
   * The parameter order must follow ExportCardsAction's constructor: storage directory, then
   * string source, then time source.
   */
  public static ExportCardsAction newInstance(StorageDirectory storageDirectory,
      StringProvider stringProvider, TimeProvider timeProvider) {
    return new ExportCardsAction(storageDirectory, stringProvider, timeProvider);
  }
}
