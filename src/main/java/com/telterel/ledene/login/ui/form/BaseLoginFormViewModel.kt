package com.telterel.ledene.login.ui.form

import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.login.usecases.IsValidEmailQuery
import com.telterel.ledene.login.usecases.PasswordValidationResult
import com.telterel.ledene.login.usecases.ValidatePasswordAction
import javax.inject.Inject

/**
 * Shared presentation logic for Login forms.
 */
class BaseLoginFormViewModel @Inject constructor(
        private val accountKeeper: AccountKeeper,
        private val isValidEmailQuery: IsValidEmailQuery,
        private val passwordValidationAction: ValidatePasswordAction
) : BaseViewModel() {

    /**
     * Returns user email for the current account. If email does not exist, returns an empty string.
     */
    fun getUserEmail(): String = accountKeeper.getAccountInfo()?.email ?: ""

    /**
     * Validates a given [email] address.
     */
    fun isValidEmail(email: String): Boolean = isValidEmailQuery(email)

    /**
     * Validates older password. Just checks if it is not blank.
     */
    fun isValidExistingPassword(password: String): Boolean = password.isNotBlank()

    /**
     * Validates a given [password], returns a corresponding [PasswordValidationResult].
     */
    fun isValidNewPassword(password: String): PasswordValidationResult = passwordValidationAction(password)
}
