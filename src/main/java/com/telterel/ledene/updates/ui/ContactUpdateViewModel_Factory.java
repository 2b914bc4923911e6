/*
 * Supplies ContactUpdateViewModel objects to Dagger from six Providers: a diff query, a
 * contact-for-cluster query, an updates-for-cluster query, and apply, reject and remove actions.
 * get() resolves every Provider and passes the results to newInstance, which calls the view model
 * constructor. The injection path and direct callers therefore end in the same constructor call.
 * create only wraps the factory constructor.
 */
package com.telterel.ledene.updates.ui;

import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery;
import com.telterel.ledene.updates.usecases.ApplyUpdateAction;
import com.telterel.ledene.updates.usecases.GetContactDiffQuery;
import com.telterel.ledene.updates.usecases.GetUpdatesForClusterQuery;
import com.telterel.ledene.updates.usecases.RejectUpdateAction;
import com.telterel.ledene.updates.usecases.RemoveUpdateAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUpdateViewModel_Factory implements Factory<ContactUpdateViewModel> {
  /**
   * Held as Providers so dependencies are looked up only when get() runs, not when the factory is
   * built.
   */
  private final Provider<GetContactDiffQuery> diffQueryGetProvider;

  private final Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider;

  private final Provider<GetUpdatesForClusterQuery> getUpdateForClusterQueryProvider;

  /**
   * The three action Providers have distinct types, so passing them in the wrong slots fails to
   * compile instead of mixing up actions.
   */
  private final Provider<ApplyUpdateAction> applyUpdateActionProvider;

  private final Provider<RejectUpdateAction> rejectUpdateActionProvider;

  private final Provider<RemoveUpdateAction> removeUpdateActionProvider;

  public ContactUpdateViewModel_Factory(
      Provider<GetContactDiffQuery> diffQueryGetProvider,
      Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider,
      Provider<GetUpdatesForClusterQuery> getUpdateForClusterQueryProvider,
      Provider<ApplyUpdateAction> applyUpdateActionProvider,
      Provider<RejectUpdateAction> rejectUpdateActionProvider,
      Provider<RemoveUpdateAction> removeUpdateActionProvider) {
    this.diffQueryGetProvider = diffQueryGetProvider;
    this.getUabContactForClusterQueryProvider = getUabContactForClusterQueryProvider;
    this.getUpdateForClusterQueryProvider = getUpdateForClusterQueryProvider;
    this.applyUpdateActionProvider = applyUpdateActionProvider;
    this.rejectUpdateActionProvider = rejectUpdateActionProvider;
    this.removeUpdateActionProvider = removeUpdateActionProvider;
  }

  /**
   * Resolves all six Providers on every call, in constructor order; whether each view model gets
   * its own actions and queries depends on each Provider's scope.
   */
  @Override
  public ContactUpdateViewModel get() {
    return newInstance(
        diffQueryGetProvider.get(),
        getUabContactForClusterQueryProvider.get(),
        getUpdateForClusterQueryProvider.get(),
        applyUpdateActionProvider.get(),
        rejectUpdateActionProvider.get(),
        removeUpdateActionProvider.get());
  }

  /**
   * Performs no checks, so a null Provider surfaces only as a NullPointerException when get()
   * first calls it.
   */
  public static ContactUpdateViewModel_Factory create(
      Provider<GetContactDiffQuery> diffQueryGetProvider,
      Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider,
      Provider<GetUpdatesForClusterQuery> getUpdateForClusterQueryProvider,
      Provider<ApplyUpdateAction> applyUpdateActionProvider,
      Provider<RejectUpdateAction> rejectUpdateActionProvider,
      Provider<RemoveUpdateAction> removeUpdateActionProvider) {
    return new ContactUpdateViewModel_Factory(
        diffQueryGetProvider,
        getUabContactForClusterQueryProvider,
        getUpdateForClusterQueryProvider,
        applyUpdateActionProvider,
        rejectUpdateActionProvider,
        removeUpdateActionProvider);
  }

  /**
   * Builds a view model from already-resolved dependencies, such as hand-made ones, without any
   * Provider.
   */
  public static ContactUpdateViewModel newInstance(
      GetContactDiffQuery diffQueryGet,
      GetUabContactForClusterQuery getUabContactForClusterQuery,
      GetUpdatesForClusterQuery getUpdateForClusterQuery,
      ApplyUpdateAction applyUpdateAction,
      RejectUpdateAction rejectUpdateAction,
      RemoveUpdateAction removeUpdateAction) {
    return new ContactUpdateViewModel(
        diffQueryGet,
        getUabContactForClusterQuery,
        getUpdateForClusterQuery,
        applyUpdateAction,
        rejectUpdateAction,
        removeUpdateAction);
  }
}
