/*
 * Holds one analytics Type value in a data class with value-based equality.
 */
package com.telterel.ledene.login

import com.telterel.ledene.analytics.Type

data class SignInSuccessful(val signInType: Type)
