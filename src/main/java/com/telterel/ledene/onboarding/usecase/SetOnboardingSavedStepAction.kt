/*
 * Records the onboarding step to resume from and flags onboarding as unfinished in the same
 * preferences that SetOnboardingFinishedAction later clears.
 */
package com.telterel.ledene.onboarding.usecase

import android.annotation.SuppressLint

import com.telterel.ledene.common.preferences.RnPreferences

internal class SetOnboardingSavedStepAction(
    private val rnPreferences: RnPreferences
) : (String) -> Unit {
    @SuppressLint("CommitPrefEdits")
    override fun invoke(step: String) {
        rnPreferences.savedStep = step
        rnPreferences.onboardingUnfinished = true
    }

}
