/*
 * Produces ExportAllContactsAction objects for Dagger, each holding a ContactRepo, an
 * ExportContactAction and an ExcessiveLogger. The providers stay unresolved until get(), so a
 * dependency such as the ExportContactAction is built only when an export-all action is requested.
 */
package com.telterel.ledene.sync.usecases.contacts;

import com.telterel.ledene.common.util.ExcessiveLogger;
import com.telterel.ledene.database.repo.ContactRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportAllContactsAction_Factory implements Factory<ExportAllContactsAction> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<ExportContactAction> exportContactActionProvider;

  private final Provider<ExcessiveLogger> excessiveLoggerProvider;

  public ExportAllContactsAction_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<ExportContactAction> exportContactActionProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.exportContactActionProvider = exportContactActionProvider;
    this.excessiveLoggerProvider = excessiveLoggerProvider;
  }

  @Override
  public ExportAllContactsAction get() {
    // The argument order here must match newInstance, which matches the constructor; the three
    // types differ, so swapping two providers fails to compile.
    return newInstance(contactRepoProvider.get(), exportContactActionProvider.get(),
        excessiveLoggerProvider.get());
  }

  public static ExportAllContactsAction_Factory create(
      Provider<ContactRepo> contactRepoProvider,
      Provider<ExportContactAction> exportContactActionProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    return new ExportAllContactsAction_Factory(contactRepoProvider, exportContactActionProvider,
        excessiveLoggerProvider);
  }

  /**
   * Takes resolved dependencies and skips the providers, so callers that already hold the three
   * objects can build the action directly.
   */
  public static ExportAllContactsAction newInstance(ContactRepo contactRepo,
      ExportContactAction exportContactAction, ExcessiveLogger excessiveLogger) {
    return new ExportAllContactsAction(contactRepo, exportContactAction, excessiveLogger);
  }
}
