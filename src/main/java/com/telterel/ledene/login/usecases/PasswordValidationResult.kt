/*
 * Holds the result of each password rule, and isValid is true only when all four pass.
 */
package com.telterel.ledene.login.usecases

data class PasswordValidationResult(
    val correctLength: Boolean = false,
    val hasLowercase: Boolean = false,
    val hasUppercase: Boolean = false,
    val hasSpecial: Boolean = false
) {
    val isValid: Boolean = correctLength && hasLowercase && hasUppercase && hasSpecial
}
