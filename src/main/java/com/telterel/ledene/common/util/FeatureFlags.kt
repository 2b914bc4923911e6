/*
 * Answers feature questions by checking whether the stored account info lists a given feature
 * name. Each property reads the account again on every access, so results follow the current
 * account.
 */
package com.telterel.ledene.common.util

import com.telterel.ledene.common.storage.AccountKeeper

class FeatureFlags(private val accountKeeper: AccountKeeper) {
    /**
     * Missing account info or a missing feature list counts as not having the feature, because the
     * null-safe chain then yields null and not true.
     */
    fun hasFeature(feature: String) = accountKeeper.getAccountInfo()?.featureList?.contains(feature) == true

    val debugOptionsAvailable get() = hasFeature("AndroidDebug")

    val disabledOnboarding get() = hasFeature(FF_DISABLE_ONBOARDING)

    val completedOnboarding get() = hasFeature(FF_COMPLETED_ONBOARDING)

    val extraLoggingEnabled get() = hasFeature(FF_EXTRA_LOGGING)

    val isOverFreeLimit get() = hasFeature(FF_IS_OVER_FREE_LIMIT)

    /**
     * This is inverted: a type counts as enabled unless the account lists "Disable-" plus that
     * type, so "Disable-X" turns off type X.
     */
    fun isAbEnabled(type: String) = !hasFeature("Disable-$type")

    companion object {
        private const val FF_DEBUG_ENABLED = "AndroidDebug"
        private const val FF_DISABLE_ONBOARDING = "android-disable-onboarding"
        private const val FF_COMPLETED_ONBOARDING = "onboarding-completed"
        private const val FF_EXTRA_LOGGING = "android-extra-logging"
        private const val FF_IS_OVER_FREE_LIMIT = "over-free-limit"
    }
}
