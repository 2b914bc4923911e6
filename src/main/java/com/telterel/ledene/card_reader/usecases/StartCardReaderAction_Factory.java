/*
 * Builds StartCardReaderAction objects for a Dagger graph from six stored javax.inject.Provider
 * objects. Each get call asks every provider for its object and passes the six results to
 * newInstance, which calls the action's constructor. Whether those objects are new or shared
 * depends on how each provider is bound. This class keeps no action instance between calls. The
 * argument order in get, create and newInstance must match the StartCardReaderAction constructor,
 * because all six are passed by position.
 */
package com.telterel.ledene.card_reader.usecases;

import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.account.HasConsentQuery;
import com.telterel.ledene.common.usecase.account.IsConsentImplicitlyDeniedQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartCardReaderAction_Factory implements Factory<StartCardReaderAction> {
  private final Provider<GetCardQuotaQuery> getCardQuotaQueryProvider;

  /**
   * Typed GetQuotaReachedDialogQuery despite the field name; it fills the second constructor slot,
   * so wire it by position, not by name.
   */
  private final Provider<GetQuotaReachedDialogQuery> createMoreDialogQueryProvider;

  private final Provider<HasConsentQuery> hasConsentQueryProvider;

  private final Provider<IsConsentImplicitlyDeniedQuery> isConsentImplicitlyDeniedQueryProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  /**
   * Second dialog-related dependency, passed last; it is a different type from the one in the
   * second slot, so the compiler catches a swap between the two.
   */
  private final Provider<GetQuotaReachedDialogContractQuery> getCardQuotaReachedDialogContractQueryProvider;

  public StartCardReaderAction_Factory(
      Provider<GetCardQuotaQuery> getCardQuotaQueryProvider,
      Provider<GetQuotaReachedDialogQuery> createMoreDialogQueryProvider,
      Provider<HasConsentQuery> hasConsentQueryProvider,
      Provider<IsConsentImplicitlyDeniedQuery> isConsentImplicitlyDeniedQueryProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<GetQuotaReachedDialogContractQuery> getCardQuotaReachedDialogContractQueryProvider) {
    this.getCardQuotaQueryProvider = getCardQuotaQueryProvider;
    this.createMoreDialogQueryProvider = createMoreDialogQueryProvider;
    this.hasConsentQueryProvider = hasConsentQueryProvider;
    this.isConsentImplicitlyDeniedQueryProvider = isConsentImplicitlyDeniedQueryProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.getCardQuotaReachedDialogContractQueryProvider = getCardQuotaReachedDialogContractQueryProvider;
  }

  @Override
  public StartCardReaderAction get() {
    // Providers are read in field order on every call, so each get builds a new action; if any
    // provider throws, no action is built.
    return newInstance(
        getCardQuotaQueryProvider.get(),
        createMoreDialogQueryProvider.get(),
        hasConsentQueryProvider.get(),
        isConsentImplicitlyDeniedQueryProvider.get(),
        controllerIntentsProvider.get(),
        getCardQuotaReachedDialogContractQueryProvider.get());
  }

  /**
   * Static entry point for the graph; it does exactly what the constructor does.
   */
  public static StartCardReaderAction_Factory create(
      Provider<GetCardQuotaQuery> getCardQuotaQueryProvider,
      Provider<GetQuotaReachedDialogQuery> createMoreDialogQueryProvider,
      Provider<HasConsentQuery> hasConsentQueryProvider,
      Provider<IsConsentImplicitlyDeniedQuery> isConsentImplicitlyDeniedQueryProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<GetQuotaReachedDialogContractQuery> getCardQuotaReachedDialogContractQueryProvider) {
    return new StartCardReaderAction_Factory(
        getCardQuotaQueryProvider,
        createMoreDialogQueryProvider,
        hasConsentQueryProvider,
        isConsentImplicitlyDeniedQueryProvider,
        controllerIntentsProvider,
        getCardQuotaReachedDialogContractQueryProvider);
  }

  /**
   * Builds the action from ready objects without going through the providers; get delegates here,
   * so a constructor change only needs edits in this method and its callers.
   */
  public static StartCardReaderAction newInstance(GetCardQuotaQuery getCardQuotaQuery, GetQuotaReachedDialogQuery createMoreDialogQuery, HasConsentQuery hasConsentQuery, IsConsentImplicitlyDeniedQuery isConsentImplicitlyDeniedQuery, ControllerIntents controllerIntents, GetQuotaReachedDialogContractQuery getCardQuotaReachedDialogContractQuery) {
    return new StartCardReaderAction(getCardQuotaQuery, createMoreDialogQuery, hasConsentQuery, isConsentImplicitlyDeniedQuery, controllerIntents, getCardQuotaReachedDialogContractQuery);
  }
}
