/*
 * Decides whether onboarding should be shown, returning true only when all four checks pass: the
 * feature flag does not disable it, completion is not true (null counts as not completed),
 * skipOnboarding is false, and the account is not a tenant, where a missing account also passes.
 */
package com.telterel.ledene.common.usecase.onboarding

import com.telterel.ledene.common.preferences.skipOnboarding
import com.telterel.ledene.common.preferences.isOnboardingCompleted
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.util.FeatureFlags
import com.telterel.ledene.preferences.PreferenceProvider

class ShouldShowOnboardingQuery(
    private val featureFlags: FeatureFlags,
    private val accountKeeper: AccountKeeper,
    private val preferenceProvider: PreferenceProvider
) {

    operator fun invoke(): Boolean {
        return !featureFlags.disabledOnboarding && preferenceProvider.isOnboardingCompleted != true
                && preferenceProvider.skipOnboarding.not() && accountKeeper.getAccountInfo()?.isTenant() != true
    }
}
