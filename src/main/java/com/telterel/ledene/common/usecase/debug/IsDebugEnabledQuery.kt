/*
 * Turns debug options on when the feature flag allows them or the build is a debug build.
 */
package com.telterel.ledene.common.usecase.debug

import com.telterel.ledene.common.util.FeatureFlags

class IsDebugEnabledQuery(
    private val featureFlags: FeatureFlags,
    private val isDebugBuildQuery: IsDebugBuildQuery
) {
    /**
     * `or` does not short-circuit, so both checks always run.
     */
    operator fun invoke(): Boolean =
        hasFeatureFlag() or isDebugBuildQuery()

    private fun hasFeatureFlag() = featureFlags.debugOptionsAvailable
}
