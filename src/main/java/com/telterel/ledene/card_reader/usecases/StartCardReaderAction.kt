/*
 * Decides what happens when the user asks to start the card reader, checking consent first and the
 * remaining card quota second. A consent that counts as implicitly denied opens the consent screen
 * directly. A consent that is merely missing shows a dialog that leads to that screen. A positive
 * quota opens the in-app capture preview. Otherwise a quota-reached dialog is built from a
 * contract that carries scanning as a callback.
 */
package com.telterel.ledene.card_reader.usecases

import android.app.Activity

import androidx.appcompat.app.AlertDialog

import com.telterel.ledene.R
import com.telterel.ledene.common.account.ConsentedFeature
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.usecase.account.HasConsentQuery
import com.telterel.ledene.common.usecase.account.IsConsentImplicitlyDeniedQuery
import com.telterel.ledene.model.account.Consent
import com.telterel.ledene.ui.BaseActivity

import mu.KLogging

class StartCardReaderAction(
    private val getCardQuotaQuery: GetCardQuotaQuery,
    private val createMoreDialogQuery: GetQuotaReachedDialogQuery,
    private val hasConsentQuery: HasConsentQuery,
    private val isConsentImplicitlyDeniedQuery: IsConsentImplicitlyDeniedQuery,
    private val controllerIntents: ControllerIntents,
    private val getCardQuotaReachedDialogContractQuery: GetQuotaReachedDialogContractQuery
) {

    operator fun invoke(activity: BaseActivity) {
        when {
            isConsentImplicitlyDeniedQuery(Consent.Type.BusinessCards) -> openConsentScreen(activity)
            !hasConsentQuery(Consent.Type.BusinessCards) -> showConsentDialog(activity)
            // The quota is read only once consent is granted, and a quota of zero or below falls
            // through to the quota-reached dialog.
            getCardQuotaQuery() > 0 -> startCardScanning(activity)
            else -> {
                logger.debug("Card quota reached, showing dialog")
                // The trailing lambda starts scanning and goes into the contract, so the quota
                // dialog can still lead on to capture.
                val contract = getCardQuotaReachedDialogContractQuery(
                    activity
                ) {
                    startCardScanning(activity)
                }
                createMoreDialogQuery(activity, contract)
            }
        }
    }

    private fun showConsentDialog(activity: Activity) {
        // The dialog has only a positive button, so dismissing it does nothing further.
        AlertDialog.Builder(activity).also {
            it.setMessage(R.string.cr_no_consent_description)
            it.setPositiveButton(R.string.cr_no_consent_manage) { _, _ ->
                openConsentScreen(activity)
            }
            it.show()
        }
    }

    private fun startCardScanning(activity: Activity) {
        logger.debug("Start card scanning with in-app camera")
        controllerIntents.startCardCapturePreview(activity)
    }

    private fun openConsentScreen(activity: Activity) {
        controllerIntents.startConsentScreen(activity, null, ConsentedFeature.SCAN_CARDS)
    }

    companion object : KLogging()
}
