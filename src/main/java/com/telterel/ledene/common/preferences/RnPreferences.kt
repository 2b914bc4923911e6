package com.telterel.ledene.common.preferences

import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.preferences.PreferenceProvider

/**
 * Class that handles all [PreferenceProvider]s for react native related state.
 */
class RnPreferences(
        private val accountKeeper: AccountKeeper,
        private val preferenceProvider: PreferenceProvider
) {

    companion object {
        const val KEY_ONBOARDING_UNFINISHED = "Tutorial/Unfinished"
        const val KEY_SAVED_STEP = "Onboarding/SavedStep"
    }

    /**
     * Adds the account id to the key, so "Tutorial/Unfinished" with id 42 becomes
     * "Tutorial/Unfinished-42". Returns null when there is no account info.
     */
    private fun key(key: String): String? {
        val info = accountKeeper.getAccountInfo()
        return info?.let { "$key-${info.accountId}" }
    }

    /**
     * Flag determining whether or not onboarding is still unfinished
     */
    var onboardingUnfinished: Boolean
        get() = preferenceProvider.getBoolean(key(KEY_ONBOARDING_UNFINISHED), false)
        set(value) {
            // The key is rebuilt on every access, so after an account switch reads and writes go
            // to the new account's entry.
            preferenceProvider.putBoolean(key(KEY_ONBOARDING_UNFINISHED), value)
        }

    /**
     * Next saved onboard step
     */
    var savedStep: String?
        get() = preferenceProvider.getString(key(KEY_SAVED_STEP), null)
        set(value) {
            preferenceProvider.putString(key(KEY_SAVED_STEP), value)
        }

}
