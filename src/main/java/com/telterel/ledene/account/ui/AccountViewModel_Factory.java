/*
 * Builds an AccountViewModel from ten providers of its collaborators. get() asks each provider for
 * one value, in the constructor's parameter order, and passes them to newInstance, which calls the
 * AccountViewModel constructor. No instance is cached, so every get() builds a new view model.
 * create is a static shortcut for the constructor. newInstance builds the view model from ready
 * values without any providers.
 */
package com.telterel.ledene.account.ui;

import com.telterel.ledene.account.usecases.CloseAccountAction;
import com.telterel.ledene.account.usecases.DeleteTeamAction;
import com.telterel.ledene.account.usecases.IsLastAdminQuery;
import com.telterel.ledene.account.usecases.IsLogoutSafeQuery;
import com.telterel.ledene.account.usecases.SaveMasterContactAction;
import com.telterel.ledene.account.usecases.UploadImageAction;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.usecase.client.LogoutAction;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.common.usecase.teams.GetTeamsQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<IsLogoutSafeQuery> isLogoutSafeQueryProvider;

  private final Provider<LogoutAction> logoutActionProvider;

  private final Provider<UploadImageAction> uploadImageActionProvider;

  private final Provider<SaveMasterContactAction> saveMasterContactActionProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private final Provider<IsLastAdminQuery> isLastAdminQueryProvider;

  private final Provider<CloseAccountAction> closeAccountActionProvider;

  private final Provider<DeleteTeamAction> deleteTeamActionProvider;

  private final Provider<GetTeamsQuery> getTeamsQueryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public AccountViewModel_Factory(Provider<AccountKeeper> accountKeeperProvider,
      Provider<IsLogoutSafeQuery> isLogoutSafeQueryProvider,
      Provider<LogoutAction> logoutActionProvider,
      Provider<UploadImageAction> uploadImageActionProvider,
      Provider<SaveMasterContactAction> saveMasterContactActionProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<IsLastAdminQuery> isLastAdminQueryProvider,
      Provider<CloseAccountAction> closeAccountActionProvider,
      Provider<DeleteTeamAction> deleteTeamActionProvider,
      Provider<GetTeamsQuery> getTeamsQueryProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
    this.isLogoutSafeQueryProvider = isLogoutSafeQueryProvider;
    this.logoutActionProvider = logoutActionProvider;
    this.uploadImageActionProvider = uploadImageActionProvider;
    this.saveMasterContactActionProvider = saveMasterContactActionProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
    this.isLastAdminQueryProvider = isLastAdminQueryProvider;
    this.closeAccountActionProvider = closeAccountActionProvider;
    this.deleteTeamActionProvider = deleteTeamActionProvider;
    this.getTeamsQueryProvider = getTeamsQueryProvider;
  }

  @Override
  public AccountViewModel get() {
    // Resolves all ten providers on every call; because the ten parameter types all differ, a
    // wrong argument order fails to compile instead of misassigning a collaborator.
    return newInstance(accountKeeperProvider.get(), isLogoutSafeQueryProvider.get(), logoutActionProvider.get(), uploadImageActionProvider.get(), saveMasterContactActionProvider.get(), scheduleSyncActionProvider.get(), isLastAdminQueryProvider.get(), closeAccountActionProvider.get(), deleteTeamActionProvider.get(), getTeamsQueryProvider.get());
  }

  /**
   * Static factory that only forwards the ten providers to the constructor in the same order.
   */
  public static AccountViewModel_Factory create(
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<IsLogoutSafeQuery> isLogoutSafeQueryProvider,
      Provider<LogoutAction> logoutActionProvider,
      Provider<UploadImageAction> uploadImageActionProvider,
      Provider<SaveMasterContactAction> saveMasterContactActionProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<IsLastAdminQuery> isLastAdminQueryProvider,
      Provider<CloseAccountAction> closeAccountActionProvider,
      Provider<DeleteTeamAction> deleteTeamActionProvider,
      Provider<GetTeamsQuery> getTeamsQueryProvider) {
    return new AccountViewModel_Factory(accountKeeperProvider, isLogoutSafeQueryProvider, logoutActionProvider, uploadImageActionProvider, saveMasterContactActionProvider, scheduleSyncActionProvider, isLastAdminQueryProvider, closeAccountActionProvider, deleteTeamActionProvider, getTeamsQueryProvider);
  }

  /**
   * Static so the view model can be built from values already in hand, such as in tests, with the
   * same parameter order as the AccountViewModel constructor.
   */
  public static AccountViewModel newInstance(AccountKeeper accountKeeper,
      IsLogoutSafeQuery isLogoutSafeQuery, LogoutAction logoutAction,
      UploadImageAction uploadImageAction, SaveMasterContactAction saveMasterContactAction,
      ScheduleSyncAction scheduleSyncAction, IsLastAdminQuery isLastAdminQuery,
      CloseAccountAction closeAccountAction, DeleteTeamAction deleteTeamAction,
      GetTeamsQuery getTeamsQuery) {
    return new AccountViewModel(accountKeeper, isLogoutSafeQuery, logoutAction, uploadImageAction, saveMasterContactAction, scheduleSyncAction, isLastAdminQuery, closeAccountAction, deleteTeamAction, getTeamsQuery);
  }
}
