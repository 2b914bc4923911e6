/*
 * Returns the stored onboardingUnfinished preference as is, with no further logic.
 */
package com.telterel.ledene.common.usecase.onboarding

import com.telterel.ledene.common.preferences.RnPreferences

class HasUnfinishedOnboardingQuery(
    private val rnPreferences: RnPreferences
) {
    operator fun invoke(): Boolean {
        return rnPreferences.onboardingUnfinished
    }
}
