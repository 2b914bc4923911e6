/*
 * Lists five onboarding stages, and their declaration order sets each ordinal.
 */
package com.telterel.ledene.login.ui

enum class OnboardingStep {
  BasicConsent,
  SignIn,
  Consent,
  Upgrade,
  Finish
}
