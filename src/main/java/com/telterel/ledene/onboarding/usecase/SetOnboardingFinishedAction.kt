/*
 * Marks onboarding as finished by setting the completed flag in the preference provider and
 * clearing both the saved step and the unfinished flag in RnPreferences.
 */
package com.telterel.ledene.onboarding.usecase

import android.annotation.SuppressLint

import com.telterel.ledene.common.preferences.RnPreferences
import com.telterel.ledene.common.preferences.isOnboardingCompleted
import com.telterel.ledene.preferences.PreferenceProvider

internal class SetOnboardingFinishedAction(
    private val rnPreferences: RnPreferences,
    private val preferences: PreferenceProvider
) : () -> Unit {
    @SuppressLint("CommitPrefEdits")
    override fun invoke() {
        preferences.isOnboardingCompleted = true
        // This undoes both writes made by SetOnboardingSavedStepAction, so no resume point
        // survives completion.
        rnPreferences.savedStep = null
        rnPreferences.onboardingUnfinished = false
    }

}
