/*
 * Holds one Boolean flag that defaults to false when not given at construction.
 */
package com.telterel.ledene.login

data class StartOnboardingPermissionsFlow(val receiveEmails: Boolean = false)
