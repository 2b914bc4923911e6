/*
 * Describes the server call that asks whether onboarding is completed, pairing the endpoint with a
 * strategy that parses a Boolean from the given response path.
 */
package com.telterel.ledene.onboarding.request

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

class IsOnboardingCompletedRequest : Request<Boolean>() {
    override val urlString: String = "/v2/account/userSettings/onboarding-completed"
    override val parsingStrategy: ParsingStrategy<Boolean> =
            ParsingStrategy.from(Boolean::class.java, "/settings/onboarding-completed")
}
