/*
 * Assembles the privacy settings rows in a fixed order. First come two consent rows, data sharing
 * and card transcription, which appear only when showConsents is true. Then come the privacy
 * policy and terms of use links.
 */
package com.telterel.ledene.settings.usecase

import com.telterel.ledene.R
import com.telterel.ledene.settings.row.ConsentRow
import com.telterel.ledene.settings.row.PrivacyLinkRow
import com.telterel.ledene.settings.row.SettingsRow

class GetPrivacySettingsRowsQuery {

    /**
     * Consent state is passed in as functions, so each row holds a lambda rather than a snapshot
     * of the value. Hidden rows are built as null and removed by filterNotNull, which leaves
     * either 2 rows or 4.
     */
    operator fun invoke(
        showConsents: Boolean,
        hasDataSharingConsent: () -> Boolean,
        onDataSharingClicked: () -> Unit,
        hasTranscriptionConsent: () -> Boolean,
        onTranscriptionClicked: () -> Unit,
        onPrivacyPolicyClicked: () -> Unit,
        onTermsOfUseClicked: () -> Unit
    ): List<SettingsRow> = listOf(
        if (showConsents) ConsentRow(
            nameRes = R.string.privacy_settings_data_sharing,
            hasConsent = hasDataSharingConsent,
            onClick = onDataSharingClicked
        ) else null,
        if (showConsents) ConsentRow(
            nameRes = R.string.privacy_settings_card_transcription,
            hasConsent = hasTranscriptionConsent,
            onClick = onTranscriptionClicked
        ) else null,
        PrivacyLinkRow(
            nameRes = R.string.privacy_settings_row_policy,
            onClick = onPrivacyPolicyClicked
        ),
        PrivacyLinkRow(
            nameRes = R.string.privacy_settings_row_terms,
            onClick = onTermsOfUseClicked
        )
    ).filterNotNull()
}
