/*
 * True when the stored consent for the type is both not granted and implicit; an explicit refusal
 * or any grant gives false.
 */
package com.telterel.ledene.common.usecase.account

import com.telterel.ledene.common.account.ConsentKeeper
import com.telterel.ledene.model.account.Consent

class IsConsentImplicitlyDeniedQuery(private val consentKeeper: ConsentKeeper) {
    operator fun invoke(type: Consent.Type): Boolean {
        val consent = consentKeeper.getConsent(type)

        return !consent.isGranted && consent.isImplicit
    }
}
