/*
 * Lists the features that need user consent. Each entry carries string resource ids for its
 * request texts, a flag for using the generic consent question, a GDPR flag, an optional analytics
 * screen, and the consent types it requires. The required types come last as a vararg, so each
 * entry can list any number of them.
 */
package com.telterel.ledene.common.account

import androidx.annotation.StringRes

import com.telterel.ledene.R
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.model.account.Consent

enum class ConsentedFeature(
	@param:StringRes val titleStrId: Int,
	@param:StringRes val reasonStrId: Int,
	@param:StringRes val dataStrId: Int,
	@param:StringRes val consequencesStrId: Int,
	private val useGenericConsentQuestion: Boolean,
	private val gdprRelated: Boolean,
	val analyticsScreen: Screen?,
	vararg val requiredConsentTypes: Consent.Type
) {

	/**
	 * ALL uses the generic question, is the only entry marked GDPR-related, and requires contacts
	 * and metadata consent.
	 */
	ALL(R.string.consent_title_all, R.string.consent_reason_all, R.string.consent_data_all, R.string.consent_consequences_all, true, true, Screen.ConsentRequest, Consent.Type.Contacts, Consent.Type.Metadata),
	/**
	 * BASIC_CONSENT gives -1 for all four string ids and requires only the terms of use and
	 * privacy policy.
	 */
	BASIC_CONSENT(-1, -1, -1, -1, true, false, Screen.ConsentRequestBasicConsent, Consent.Type.TermsOfUse, Consent.Type.PrivacyPolicy),
	/**
	 * SCAN_CARDS is the only entry that does not use the generic question, and it adds business
	 * cards to the terms and privacy types.
	 */
	SCAN_CARDS(R.string.consent_title_scans, R.string.consent_reason_scans, R.string.consent_data_scans, R.string.consent_consequences_scans, false, false, Screen.ConsentRequestBizcard, Consent.Type.BusinessCards, Consent.Type.TermsOfUse, Consent.Type.PrivacyPolicy);

	fun shouldUseGenericConsentQuestion(): Boolean {
		return this.useGenericConsentQuestion
	}

}
