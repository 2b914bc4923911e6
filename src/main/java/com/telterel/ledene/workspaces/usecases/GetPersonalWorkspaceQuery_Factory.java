/*
 * Supplies GetPersonalWorkspaceQuery objects from two providers, a StringProvider and an
 * AccountKeeper. get resolves the string provider first, then the account keeper, and passes both
 * to newInstance, which calls the constructor. create wraps the providers without resolving them.
 */
package com.telterel.ledene.workspaces.usecases;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalWorkspaceQuery_Factory
    implements Factory<GetPersonalWorkspaceQuery> {
  /**
   * Despite its name, this field holds a Provider of StringProvider, so get must call it to obtain
   * the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  public GetPersonalWorkspaceQuery_Factory(
      Provider<StringProvider> stringProvider,
      Provider<AccountKeeper> accountKeeperProvider) {
    this.stringProvider = stringProvider;
    this.accountKeeperProvider = accountKeeperProvider;
  }

  /**
   * Builds a new query per call, and an exception from either provider stops the call before the
   * constructor runs.
   */
  @Override
  public GetPersonalWorkspaceQuery get() {
    return newInstance(stringProvider.get(), accountKeeperProvider.get());
  }

  public static GetPersonalWorkspaceQuery_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<AccountKeeper> accountKeeperProvider) {
    return new GetPersonalWorkspaceQuery_Factory(stringProvider, accountKeeperProvider);
  }

  /** Proxies {@link GetPersonalWorkspaceQuery#GetPersonalWorkspaceQuery(StringProvider, AccountKeeper)}. */
  public static GetPersonalWorkspaceQuery newInstance(
      StringProvider stringProvider, AccountKeeper accountKeeper) {
    return new GetPersonalWorkspaceQuery(stringProvider, accountKeeper);
  }
}
