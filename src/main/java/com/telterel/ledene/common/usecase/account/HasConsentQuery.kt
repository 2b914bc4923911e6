/*
 * Answers whether the given consent type is held, delegating entirely to the consent keeper.
 */
package com.telterel.ledene.common.usecase.account

import com.telterel.ledene.common.account.ConsentKeeper
import com.telterel.ledene.model.account.Consent

class HasConsentQuery(
    private val consentKeeper: ConsentKeeper
) {
    operator fun invoke(type: Consent.Type) = consentKeeper.hasConsent(type)
}
