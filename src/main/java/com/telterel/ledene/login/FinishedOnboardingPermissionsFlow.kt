/*
 * An empty class with no properties, so only its type carries meaning.
 */
package com.telterel.ledene.login

class FinishedOnboardingPermissionsFlow
