/*
 * Checks an email string against Android's EMAIL_ADDRESS pattern and rejects the empty string.
 */
package com.telterel.ledene.login.usecases

import android.util.Patterns

class IsValidEmailQuery {
    operator fun invoke(email: String): Boolean {
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
