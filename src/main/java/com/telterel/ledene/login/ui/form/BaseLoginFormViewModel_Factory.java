/*
 * Builds BaseLoginFormViewModel objects from an account keeper, an email validity query and a
 * password validation action. The constructor and create only store the three providers, so
 * nothing is resolved until get() runs. get() asks each provider for a value and passes the values
 * to newInstance, which calls the view model's constructor in the same order.
 */
package com.telterel.ledene.login.ui.form;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.login.usecases.IsValidEmailQuery;
import com.telterel.ledene.login.usecases.ValidatePasswordAction;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link BaseLoginFormViewModel}.
 */
public final class BaseLoginFormViewModel_Factory implements Factory<BaseLoginFormViewModel> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<IsValidEmailQuery> isValidEmailQueryProvider;

  /**
   * Provides the value that becomes the constructor's third argument, after the account keeper and
   * the email query.
   */
  private final Provider<ValidatePasswordAction> passwordValidationActionProvider;

  public BaseLoginFormViewModel_Factory(
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<IsValidEmailQuery> isValidEmailQueryProvider,
      Provider<ValidatePasswordAction> passwordValidationActionProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
    this.isValidEmailQueryProvider = isValidEmailQueryProvider;
    this.passwordValidationActionProvider = passwordValidationActionProvider;
  }

  @Override
  public BaseLoginFormViewModel get() {  
    // A new view model is made on every call. Any sharing of one instance has to come from how
    // this factory is scoped where it is used.
    return newInstance(
        accountKeeperProvider.get(), isValidEmailQueryProvider.get(), passwordValidationActionProvider.get());
  }

  public static BaseLoginFormViewModel_Factory create(
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<IsValidEmailQuery> isValidEmailQueryProvider,
      Provider<ValidatePasswordAction> passwordValidationActionProvider) {
    return new BaseLoginFormViewModel_Factory(
        accountKeeperProvider, isValidEmailQueryProvider, passwordValidationActionProvider);
  }

  /**
   * Needs no providers, so a view model can be built directly from values that already exist, such
   * as test doubles.
   */
  public static BaseLoginFormViewModel newInstance(
      AccountKeeper accountKeeper,
      IsValidEmailQuery isValidEmailQuery,
      ValidatePasswordAction passwordValidationAction) {  
    return new BaseLoginFormViewModel(
        accountKeeper, isValidEmailQuery, passwordValidationAction);
  }
}
