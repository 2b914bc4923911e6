/*
 * Checks a password against length, case and non-letter rules, and reports each result separately.
 */
package com.telterel.ledene.login.usecases

import com.google.common.base.CharMatcher

class ValidatePasswordAction {

    operator fun invoke(password: String): PasswordValidationResult {
        val length = password.length
        return PasswordValidationResult(
                correctLength = length in MIN_PASSWORD_LENGTH..MAX_PASSWORD_LENGTH,
                hasLowercase = CharMatcher.javaLowerCase().matchesAnyOf(password),
                hasUppercase = CharMatcher.javaUpperCase().matchesAnyOf(password),
                hasSpecial = !CharMatcher.javaLetter().matchesAllOf(password)
        )
    }

    companion object {
        const val MIN_PASSWORD_LENGTH = 6
        const val MAX_PASSWORD_LENGTH = 72
    }
}
