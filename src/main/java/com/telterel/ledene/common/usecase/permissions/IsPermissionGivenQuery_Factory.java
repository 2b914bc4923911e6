/*
 * Creates IsPermissionGivenQuery objects whose only dependency is an UpdatePermissionStateAction,
 * the same type AskPermissionAction_Factory also injects. create stores the provider, get resolves
 * it on each call and newInstance performs the construction.
 */
package com.telterel.ledene.common.usecase.permissions;

import com.telterel.ledene.analytics.usecase.UpdatePermissionStateAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPermissionGivenQuery_Factory implements Factory<IsPermissionGivenQuery> {
  private final Provider<UpdatePermissionStateAction> updatePermissionStateActionProvider;

  public IsPermissionGivenQuery_Factory(
      Provider<UpdatePermissionStateAction> updatePermissionStateActionProvider) {
    this.updatePermissionStateActionProvider = updatePermissionStateActionProvider;
  }

  @Override
  public IsPermissionGivenQuery get() {
    return newInstance(updatePermissionStateActionProvider.get());
  }

  public static IsPermissionGivenQuery_Factory create(
      Provider<UpdatePermissionStateAction> updatePermissionStateActionProvider) {
    return new IsPermissionGivenQuery_Factory(updatePermissionStateActionProvider);
  }

  /**
   * Static entry used by get and usable directly when the action is already at hand; it adds no
   * checks of its own.
   */
  public static IsPermissionGivenQuery newInstance(
      UpdatePermissionStateAction updatePermissionStateAction) {
    return new IsPermissionGivenQuery(updatePermissionStateAction);
  }
}
