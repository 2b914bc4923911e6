/*
 * Supplies GetAccessTokenAction objects from three providers. The AuthKeeper is fetched as soon as
 * get() runs. ShowReauthScreenAction and GetFreshCredentialsQuery are instead wrapped in Dagger
 * Lazy handles, so those two are only created when the action calls get() on the handle.
 */
package com.telterel.ledene.common.usecase.client;

import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.login.usecases.ShowReauthScreenAction;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccessTokenAction_Factory implements Factory<GetAccessTokenAction> {
  private final Provider<AuthKeeper> authKeeperProvider;

  private final Provider<ShowReauthScreenAction> showReauthScreenProvider;

  private final Provider<GetFreshCredentialsQuery> getFreshCredentialsQueryProvider;

  public GetAccessTokenAction_Factory(Provider<AuthKeeper> authKeeperProvider,
      Provider<ShowReauthScreenAction> showReauthScreenProvider,
      Provider<GetFreshCredentialsQuery> getFreshCredentialsQueryProvider) {
    this.authKeeperProvider = authKeeperProvider;
    this.showReauthScreenProvider = showReauthScreenProvider;
    this.getFreshCredentialsQueryProvider = getFreshCredentialsQueryProvider;
  }

  @Override
  public GetAccessTokenAction get() {
    // DoubleCheck.lazy wraps each provider so that the first Lazy.get() resolves it and later
    // calls return that same instance. Each action built here gets its own pair of handles, so
    // this wrapper does not share the memoised objects between actions.
    return newInstance(authKeeperProvider.get(), DoubleCheck.lazy(showReauthScreenProvider), DoubleCheck.lazy(getFreshCredentialsQueryProvider));
  }

  public static GetAccessTokenAction_Factory create(Provider<AuthKeeper> authKeeperProvider,
      Provider<ShowReauthScreenAction> showReauthScreenProvider,
      Provider<GetFreshCredentialsQuery> getFreshCredentialsQueryProvider) {
    return new GetAccessTokenAction_Factory(authKeeperProvider, showReauthScreenProvider, getFreshCredentialsQueryProvider);
  }

  public static GetAccessTokenAction newInstance(AuthKeeper authKeeper,
      Lazy<ShowReauthScreenAction> showReauthScreen,
      Lazy<GetFreshCredentialsQuery> getFreshCredentialsQuery) {
    return new GetAccessTokenAction(authKeeper, showReauthScreen, getFreshCredentialsQuery);
  }
}
